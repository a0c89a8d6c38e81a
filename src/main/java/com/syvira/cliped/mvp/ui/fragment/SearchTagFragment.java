/*
 * Shows two word lists for the search screen: past searches kept by the hosting SearchActivity,
 * and hot words fetched by the presenter. initView gives each DragFlowLayout an adapter that
 * stores the bound item in the child view's tag, and both getData and the click handlers read it
 * back from there. initData then fills the history list and asks the presenter for hot words,
 * which come back through showHotTag. Tapping a word in either list hands it to the activity,
 * which opens its result fragment and records the word. Every handler casts getActivity() to
 * SearchActivity, so the fragment only works when hosted there.
 */
package com.syvira.cliped.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.heaven7.android.dragflowlayout.DragAdapter;
import com.heaven7.android.dragflowlayout.DragFlowLayout;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.syvira.cliped.R;
import com.syvira.cliped.app.BaseFragment;
import com.syvira.cliped.di.component.DaggerSearchTagComponent;
import com.syvira.cliped.mvp.contract.SearchTagContract;
import com.syvira.cliped.mvp.model.entity.TagSearchHotBean;
import com.syvira.cliped.mvp.presenter.SearchTagPresenter;
import com.syvira.cliped.mvp.ui.activity.SearchActivity;

import java.util.List;

import timber.log.Timber;

public class SearchTagFragment extends BaseFragment<SearchTagPresenter> implements SearchTagContract.View {

    @BindView(R.id.iv_search_delete)
    ImageView ivSearchDelete;
    @BindView(R.id.dfl_search_tag_hot)
    DragFlowLayout dflSearchTagHot;

    /**
     * Takes no arguments and sets no Bundle, so everything the fragment shows comes from the host
     * activity or the presenter.
     */
    public static SearchTagFragment newInstance() {
        SearchTagFragment fragment = new SearchTagFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // inject(this) runs SearchTagFragment_MembersInjector, which is what sets mPresenter;
        // initData and the click handler both call mPresenter, so this must happen first.
        DaggerSearchTagComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_search_tag, container, false);
    }
    @BindView(R.id.dfl_search_tag)
    public DragFlowLayout dflSearchTag;
    @Override
    protected void initView() {
        // Adapter for the hot-word list, whose items are TagSearchHotBean objects; only
        // getHotWord() is shown.
        dflSearchTagHot.setDragAdapter(new DragAdapter<TagSearchHotBean>() {
            @Override
            public int getItemLayoutId() {
                return R.layout.item_drag_flow_search;
            }

            @NonNull
            @Override
            public TagSearchHotBean getData(View view) {
                // The view tag is the only link from a child view back to its bean, and onBindData
                // below is what sets it.
                return (TagSearchHotBean) view.getTag();
            }

            @Override
            public void onBindData(View view, int dragState, TagSearchHotBean t) {
                Timber.i("dragState:"+dragState+"data:"+t);
                // A null item is skipped, so the view keeps whatever tag and text it had before.
                if(t == null)return;
                view.setTag(t);
                TextView tv = view.findViewById(R.id.tv_text);
                tv.setText(t.getHotWord());
            }
        });
        // The word is taken from the tagged bean and passed to the activity's result fragment
        // first, then saved to history; both steps read the same tag.
        dflSearchTagHot.setOnItemClickListener((flowLayout, view, event, dragState) -> {
            Timber.i("dragState:"+dragState+"child:"+view.getTag());
            ((SearchActivity) getActivity()).changeFragment(((SearchActivity) getActivity()).searchResultFragment, ((TagSearchHotBean) view.getTag()).getHotWord());
            ((SearchActivity) getActivity()).saveHistoryTags(((TagSearchHotBean) view.getTag()).getHotWord());
            return false;
        });
        // Dragging is turned on for the hot list only; the history list gets neither of these
        // calls.
        dflSearchTagHot.setDraggable(true);
        dflSearchTagHot.beginDrag();

        // Same scheme as the hot list, but each item is a plain String and the tag holds that
        // string.
        dflSearchTag.setDragAdapter(new DragAdapter<String>() {
            @Override
            public int getItemLayoutId() {
                return R.layout.item_drag_flow_search;
            }

            @NonNull
            @Override
            public String getData(View view) {
                return (String) view.getTag();
            }

            @Override
            public void onBindData(View view, int dragState, String t) {
                if(t == null)return;
                view.setTag(t);
                TextView tv = view.findViewById(R.id.tv_text);
                tv.setText(t);
            }
        });
        // Same route as a hot-word tap: show the results for the tapped word, then save it to
        // history.
        dflSearchTag.setOnItemClickListener((flowLayout, view, event, dragState) -> {
            Timber.i("dragState:"+dragState+"child:"+view.getTag());
            ((SearchActivity) getActivity()).changeFragment(((SearchActivity) getActivity()).searchResultFragment, (String) view.getTag());
            ((SearchActivity) getActivity()).saveHistoryTags((String) view.getTag());
            return false;
        });
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Reads the activity's history list directly; if it is null, nothing is added and only the
        // hot-word request runs.
        List<String> tags = ((SearchActivity) getActivity()).historyTagBeans;
        if(tags != null && tags.size() >= 0){
            dflSearchTag.getDragItemManager().addItems(tags);
        }
        // Hot words are requested each time initData runs; the answer arrives in showHotTag.
        mPresenter.getHotTag();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void setData(@Nullable Object data) {

    }
    /**
     * Both clickable views share this handler, and it branches on the view id.
     */
    @OnClick({R.id.iv_search_delete, R.id.search_tag_lily_replace})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Empties the activity's history list, then calls saveHistoryTags with an empty
            // string.
            case R.id.iv_search_delete:
                ((SearchActivity) getActivity()).historyTagBeans.clear();
                ((SearchActivity) getActivity()).saveHistoryTags("");
                break;
            // Asks for a new batch; showHotTag then swaps the whole hot list.
            case R.id.search_tag_lily_replace:
                mPresenter.getHotTag();
                break;
        }
    }
    @Override
    protected View onCreateView() {
        return null;
    }

    @BindView(R.id.search_tag_lily_replace)
    LinearLayout lilyReplaceTag;

    @Override
    public void showHotTag(List<TagSearchHotBean> tagSearchHotBeans) {
        // replaceAll drops the previous batch, so each request shows only the newest words. The
        // replace row becomes visible only after the first batch arrives.
        dflSearchTagHot.getDragItemManager().replaceAll(tagSearchHotBeans);
        lilyReplaceTag.setVisibility(View.VISIBLE);
    }
}
