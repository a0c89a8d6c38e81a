/*
 * Shows tags as a sectioned vertical list with a header row, and lets the user switch it into an
 * edit mode and save. initData binds a TagAdapter to tagSectionList and asks the presenter for
 * tags using the stored user_key; upDateUI, the view callback for new sections, refills that same
 * list in place. One right top-bar button serves both modes, tracked by isDrag: outside edit mode
 * it opens search, and in edit mode it saves the tag ids as JSON and leaves edit mode. A click on
 * the header's description view enters edit mode, and notifyEven posts the section at index 1 on
 * the event bus.
 */
package com.syvira.cliped.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alleno.CommentUtil.SPUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.syvira.cliped.R;
import com.syvira.cliped.app.App;
import com.syvira.cliped.app.BaseActivity;
import com.syvira.cliped.di.component.DaggerAllTagsComponent;
import com.syvira.cliped.mvp.contract.AllTagsContract;
import com.syvira.cliped.mvp.model.entity.TagBean;
import com.syvira.cliped.mvp.model.entity.TagSection;
import com.syvira.cliped.mvp.presenter.AllTagsPresenter;
import com.syvira.cliped.mvp.ui.adapter.TagAdapter;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

public class AllTagsActivity extends BaseActivity<AllTagsPresenter> implements AllTagsContract.View, View.OnClickListener {

    @BindView(R.id.top_bar)
    QMUITopBar topBar;
    @BindView(R.id.rv_tags)
    RecyclerView rvTags;
    private TagAdapter tagAdapter;
    /**
     * True only while edit mode is on; onClick flips it and updateData hands it to the adapter.
     */
    private boolean isDrag=false;
    /**
     * The single list the adapter is bound to; it is refilled in place, never replaced, so
     * getTagIds and notifyEven read what is on screen.
     */
    private List<TagSection> tagSectionList=new ArrayList<>();
    /**
     * Read once in initData and reused for both loading and saving.
     */
    private String userKey;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerAllTagsComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_all_tags;
    }

    @Override
    protected void initView() {
        topBar.setTitle("分类");
        topBar.setBottomDividerAlpha(255);
        topBar.addLeftBackImageButton().setOnClickListener(v -> killMyself());

        // Both branches of onClick rebuild this button with the same R.id.mine_right id, which is
        // what the switch matches on.
        topBar.addRightImageButton(R.mipmap.all_tag_search,R.id.mine_right).setOnClickListener(this);
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvTags.setLayoutManager(manager);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The adapter gets a row layout and a header layout. The click listener is this activity,
        // so the header's tv_tag_title_desc clicks reach onClick.
        tagAdapter = new TagAdapter(R.layout.item_tag,R.layout.item_tag_head,tagSectionList);
        tagAdapter.setClickListener(this);
        tagAdapter.bindToRecyclerView(rvTags);
        userKey = SPUtils.getValue(this, "user_key");
        mPresenter.getMyTag(userKey);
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
        finish();
    }

    @Override
    public void upDateUI(List<TagSection> section) {
        // Clear-then-add means the argument must not be tagSectionList itself, or it would be
        // emptied before being copied back; updateData passes a copy for that reason.
        tagSectionList.clear();
        tagSectionList.addAll(section);
        tagAdapter.setNewData(tagSectionList);
    }

    @Override
    public void notifyEven() {
        // Only subscribers registered under the "main_tab_update" tag get the payload, which is
        // the t of the second section.
        EventBus.getDefault().post(tagSectionList.get(1).t,"main_tab_update");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.mine_right://搜索 确定
                // Nothing happens, neither save nor search, when the list is empty.
                if (tagSectionList.size()>0) {
                    // isDrag picks the meaning of the button: true means confirm and save, false
                    // means search.
                    if (isDrag) {
                        //保存
                        mPresenter.saveMyTag(userKey,getTagIds());
                        topBar.removeAllRightViews();
                        topBar.addRightImageButton(R.mipmap.templete_search,R.id.mine_right).setOnClickListener(this);
                        // The header's tag holds its visibility: VISIBLE after saving, INVISIBLE
                        // after the edit click.
                        View titleDesc = tagAdapter.getViewByPosition(0, R.id.tv_tag_title_desc);
                        if (titleDesc != null) {
                            titleDesc.setTag(View.VISIBLE);
                        }
                        // isDrag was true on this path, so the flip turns edit mode off and
                        // redraws the rows in normal mode.
                        isDrag = !isDrag;
                        updateData(isDrag);
                    } else {
                        //搜索
                        Intent intent = new Intent(this, SearchActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        launchActivity(intent);
                    }
                }
                break;
            // The header's description view is the edit trigger. Without a bound header view at
            // position 0, nothing changes.
            case R.id.tv_tag_title_desc://编辑
                if (tagAdapter.getViewByPosition(0, R.id.tv_tag_title_desc)!=null) {
                    tagAdapter.getViewByPosition(0, R.id.tv_tag_title_desc).setTag(View.INVISIBLE);
                    topBar.removeAllRightViews();
                    Button rightButton = topBar.addRightTextButton("确定", R.id.mine_right);
                    rightButton.setOnClickListener(this);
                    //颜色  大小设置
                    rightButton.setTextColor(ArmsUtils.getColor(this,R.color.text_color_ff389f));
                    rightButton.setTextSize(15f);
                    // Turns edit mode on; the right button is now the "确定" text button, so the
                    // next mine_right click saves.
                    isDrag = !isDrag;
                    updateData(isDrag);
                }
                break;
        }
    }
    private String getTagIds(){
        List<Integer> ids = new ArrayList<>();
        // t is cast through a raw List to read it as TagBean entries. With tag ids 3 and 7, Gson
        // yields "[3,7]".
        List<TagBean> mySelTag = (List<TagBean>) (List) tagSectionList.get(1).t;
        for (TagBean tagBean:mySelTag){
            ids.add(tagBean.getTagId());
        }
        return App.getGson().toJson(ids);
    }
    //编辑 拖拽  确定 更新列表状态
    private void updateData(boolean drag) {
        // A copy is needed because upDateUI clears tagSectionList before adding the argument back.
        List<TagSection> sections = new ArrayList<>();
        sections.addAll(tagSectionList);
        // Sets the mode before the data refresh so the rebound rows pick up the new drag state.
        tagAdapter.setDrag(drag);
        upDateUI(sections);
    }
}
