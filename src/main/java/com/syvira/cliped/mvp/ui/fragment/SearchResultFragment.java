/*
 * Shows search results for a query in a two-column staggered grid with pull-to-refresh and
 * load-more. The query arrives through setData(Object), which starts a refresh if the views exist;
 * otherwise initView starts it later. Refresh, load-more and the error view's retry each call the
 * presenter's search with the shared mData holder, the query and a flag saying whether to load
 * more. The presenter reports back through setData(boolean, boolean, boolean) or onError. Tapping
 * a result passes the matching HomeVideoBean from mData to the presenter's goTemplate.
 */
package com.syvira.cliped.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.syvira.cliped.R;
import com.syvira.cliped.app.BaseFragment;
import com.syvira.cliped.di.component.DaggerSearchResultComponent;
import com.syvira.cliped.mvp.contract.SearchResultContract;
import com.syvira.cliped.mvp.model.entity.HomeVideoBean;
import com.syvira.cliped.mvp.model.entity.HomeWaterFallBean;
import com.syvira.cliped.mvp.presenter.SearchResultPresenter;
import com.syvira.cliped.mvp.ui.adapter.TempleteSubAdapter;
import com.syvira.cliped.widge.MultipleStatusView;
import com.syvira.cliped.widge.TopSmoothScroller;

public class SearchResultFragment extends BaseFragment<SearchResultPresenter> implements SearchResultContract.View{

    @BindView(R.id.rv_content)
    RecyclerView mRecyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mRefresh;
    @BindView(R.id.search_result_multi)
    MultipleStatusView mMultiView;
    /**
     * One instance is shared by the presenter's search calls, the adapter update in setData and
     * the click handler, so replacing it would split their views of the results.
     */
    private HomeWaterFallBean mData = new HomeWaterFallBean();
    TempleteSubAdapter mAdapter;
    private String searchStr;

    public static SearchResultFragment newInstance() {
        return new SearchResultFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerSearchResultComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_search_result, container, false);
    }

    @Override
    protected void initView() {
        mRefresh.setOnRefreshListener(layout -> {
            mPresenter.search(mData, false, searchStr);
        });
        mRefresh.setOnLoadMoreListener(layout -> {
            mPresenter.search(mData, true, searchStr);
        });
        ClassicsFooter classicsFooter = new ClassicsFooter(getActivity());
        // A finish duration of 0 makes the footer close as soon as loading ends.
        classicsFooter.setFinishDuration(0);
        mRefresh.setRefreshFooter(classicsFooter);
        mRefresh.setEnableScrollContentWhenLoaded(true);
        mRefresh.setEnableScrollContentWhenRefreshed(true);
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // The adapter's callback smooth-scrolls the grid to the position the adapter supplies,
        // using TopSmoothScroller.
        mAdapter = new TempleteSubAdapter((position) -> {
            RecyclerView.SmoothScroller smoothScroller = new TopSmoothScroller(
                    getActivity());
            smoothScroller.setTargetPosition(position);
            manager.startSmoothScroll(smoothScroller);
        });
        mAdapter.setOnItemClickListener((position) -> {
            // The click position indexes mData's list directly, and the entry is cast to
            // HomeVideoBean, which throws ClassCastException for any other entry type.
            mPresenter.goTemplate((HomeVideoBean) mData.getList().get(position));
        });

        mMultiView.setOnRetryClickListener((view) -> {
            // Shows the loading state before searching again from the first page, since false asks
            // for a fresh search rather than more.
            mMultiView.showLoading();
            mPresenter.search(mData, false, searchStr);
        });
        mRecyclerView.setAdapter(mAdapter);
        // Covers the case where setData ran before the views existed: the query was only stored
        // then, and the refresh starts here.
        if(!TextUtils.isEmpty(searchStr)) {
            mRefresh.autoRefresh();
        }
    }

    @Override
    public void setData(@Nullable Object data) {
        this.searchStr = (String) data;
        // mRefresh is null until the views are bound, so an early query is only stored.
        if(mRefresh != null) {
            mRefresh.autoRefresh();
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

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
    public void killMyself() {

    }

    @Override
    public void onError() {
        // Ends both spinners and stops further load-more before switching to the error view.
        mRefresh.finishRefresh();
        mRefresh.finishLoadMoreWithNoMoreData();
        mMultiView.showError();
    }

    /**
     * When more is true, mData's list goes to the adapter via addVideoAll, and last picks the
     * no-more-data footer or a normal load-more finish. Otherwise load-more is stopped, and the
     * empty view appears only when isBuild is false. isBuild true also skips finishing the
     * refresh. Example: a fresh search with more true and last false shows the content and leaves
     * load-more enabled.
     */
    @Override
    public void setData(boolean more, boolean last, boolean isBuild) {
        if(!isBuild)mRefresh.finishRefresh();
        if (more) {
            mAdapter.addVideoAll(mData.getList(),isBuild);
            if (last) {
                mRefresh.finishLoadMoreWithNoMoreData();
            } else {
                mRefresh.finishLoadMore();
            }
            mMultiView.showContent();
        } else {
            mRefresh.finishLoadMoreWithNoMoreData();
            if(!isBuild)mMultiView.showEmpty();
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    protected View onCreateView() {
        return null;
    }

}
