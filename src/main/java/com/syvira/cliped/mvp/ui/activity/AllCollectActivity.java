/*
 * Shows the signed-in user's collected templates in a refreshable list, with a mode for deleting
 * several at once. Dagger fills the presenter, layout manager, adapter and the shared
 * mCollectList. initView sets up the top bar and refresh callbacks, and initData then wires the
 * list and requests page 1. The presenter answers through the view methods: updateData replaces
 * mCollectList and the adapter data, finishRefreshAndLoadMore stops the spinners, and templateDo
 * opens a template's detail screen. isBatchDelete tracks the delete mode and each bean's
 * selectCancel flag records whether it is picked. Leaving the mode hands the selection to the
 * presenter's batchCancelCollect.
 */
package com.syvira.cliped.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alleno.CommentUtil.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.rd.veuisdk.ae.model.AETemplateInfo;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.syvira.cliped.R;
import com.syvira.cliped.app.App;
import com.syvira.cliped.app.BaseActivity;
import com.syvira.cliped.app.utils.CommonUtils;
import com.syvira.cliped.di.component.DaggerAllCollectComponent;
import com.syvira.cliped.mvp.contract.AllCollectContract;
import com.syvira.cliped.mvp.model.entity.HomeAEBean;
import com.syvira.cliped.mvp.model.entity.HomeVideoBean;
import com.syvira.cliped.mvp.presenter.AllCollectPresenter;
import com.syvira.cliped.mvp.ui.activity.rdsdk.AEDetailActivity;
import com.syvira.cliped.mvp.ui.activity.rdsdk.VideoPlayerActivity;
import com.syvira.cliped.mvp.ui.adapter.AllCollectAdapter;
import com.syvira.cliped.mvp.ui.fragment.DraftFragment;
import com.syvira.cliped.widge.MineEmptyView;
import com.syvira.cliped.widge.MultipleStatusView;
import com.syvira.cliped.widge.decoration.GridSpacingItemDecoration;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AllCollectActivity extends BaseActivity<AllCollectPresenter> implements AllCollectContract.View, View.OnClickListener {


    @BindView(R.id.top_bar)
    QMUITopBar topBar;
    @BindView(R.id.all_collect_refresh)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.all_collect_rv)
    RecyclerView rvContent;
    @BindView(R.id.all_collect_ll_all_cancel_area)
    LinearLayout llAllCancelArea;  // 选中的item 显示的 按钮区域
    @BindView(R.id.all_collect_ll_all_cancel)
    LinearLayout llAllCancel;
    @BindView(R.id.all_collect_iv_all_cancel)
    ImageView ivAllCancel; // 全选
    @BindView(R.id.all_collect_tv_cancel)
    TextView tvAllCancel;
    @BindView(R.id.all_collect_multi_view)
    MultipleStatusView multipleView;


    /**
     * Declared as a plain RecyclerView.Adapter, but every use casts it to AllCollectAdapter, so
     * the injected object must be that type or initData throws ClassCastException.
     */
    @Inject
    RecyclerView.LayoutManager mLayoutManager;
    @Inject
    RecyclerView.Adapter mAdapter;
    /**
     * This one list instance is read by position in item clicks and refilled by updateData, so any
     * position passed to the presenter indexes into it.
     */
    @Inject
    List<HomeVideoBean> mCollectList;

    private boolean isBatchDelete = false; // 是否处于批量删除状态
    private TextView tvBatchDelete;
    /**
     * Last page requested. Load-more pre-increments it, and getData stores the page it actually
     * sent, so a refresh sets it back to 1.
     */
    private int pageNum = 1;
    /**
     * Read from shared preferences in initData. An empty key makes getData close screens instead
     * of loading.
     */
    String userKey;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Building and injecting here fills mPresenter and the three @Inject fields, which
        // initData relies on.
        DaggerAllCollectComponent //如找不到该类,请注意编译下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_all_collect; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    @Override
    protected void initView() {


        topBar.setBottomDividerAlpha(0);
        topBar.addLeftBackImageButton()
                .setOnClickListener(v -> killMyself());
        // The lazily created TextView is registered under R.id.mine_right, the id that onClick
        // switches on.
        topBar.addRightView(getTvBatchDelete(), R.id.mine_right);
        topBar.setTitle("更多收藏").getPaint().setFakeBoldText(true);

        tvAllCancel.setOnClickListener(this);
        llAllCancel.setOnClickListener(this);
        // Load-more asks for pageNum + 1 and refresh always asks for page 1. For example, after
        // pages 1 and 2, a pull to refresh requests page 1 and getData resets pageNum to 1.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) { // 加载更多
                getData(++pageNum);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getData(1);
            }
        });

        ClassicsFooter refreshLayoutFooter = new ClassicsFooter(getActivity());
        refreshLayoutFooter.setFinishDuration(0);
        refreshLayout.setRefreshFooter(refreshLayoutFooter);
        refreshLayout.setEnableScrollContentWhenLoaded(true);
        refreshLayout.setEnableScrollContentWhenRefreshed(true);


    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        userKey = SPUtils.getValue(this, "user_key");
        // 10 dp is converted to pixels before it reaches the decoration. The decoration and layout
        // manager are set before the adapter is bound, and the click listener is set before any
        // data is requested.
        rvContent.addItemDecoration(new GridSpacingItemDecoration(2, CommonUtils.Dp2Px(this, 10), true));//设置item 间距
        ArmsUtils.configRecyclerView(rvContent, mLayoutManager);
        ((AllCollectAdapter) mAdapter).setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {

                switch (view.getId()) {
                    case R.id.item_all_collect_iv_cover:
                        // The size check keeps get(position) from running when a click arrives
                        // while the list is empty.
                        if (mCollectList.size() > 0) {
                            if (!isBatchDelete) {
                                // Outside batch mode, tapping a cover asks the presenter for the
                                // template detail, and the answer comes back through templateDo.
                                mPresenter.getTemplateDetail(mCollectList.get(position));
                            } else {
                                HomeVideoBean bean = mCollectList.get(position);
                                ImageView ivSelect = (ImageView) ((AllCollectAdapter) mAdapter).getViewByPosition(position, R.id.item_all_collect_iv_select);
                                // The icon is chosen from the old flag before the flag flips, so
                                // it shows the new state. A bean with selectCancel false gets the
                                // selected icon and then becomes true.
                                ivSelect.setImageDrawable(getResources().getDrawable(bean.isSelectCancel() ? R.mipmap.all_collect_not_select : R.mipmap.all_collect_select));

                                bean.setSelectCancel(!bean.isSelectCancel());
                            }
                        }
                        break;
                    case R.id.item_all_collect_iv_cancel:
                        // A single removal asks for confirmation first. Only the 删除 action calls
                        // cancelCollect with this item's position; the cancel action does nothing.
                        onAlertDelete(R.string.collect_dialog_title, new DraftFragment.IDialog() {
                            @Override
                            public void onDialogPos() {
                                mPresenter.cancelCollect(userKey, position);
                            }

                            @Override
                            public void onDialogNeg() {

                            }
                        });
                        break;
                }

            }
        });
        ((AllCollectAdapter) mAdapter).bindToRecyclerView(rvContent);
        // Retrying from an error state reloads from page 1.
        multipleView.setOnRetryClickListener(v -> getData(1));
        getData(1);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked, so any RESULT_OK reply carrying an edit_result path
        // opens the player.
        if (RESULT_OK != resultCode || data == null) {
            return;
        }
        final String editPath = data.getStringExtra("edit_result");
        if (editPath != null) {

            Intent mIntent = new Intent(getActivity(), VideoPlayerActivity.class);
            mIntent.putExtra("视频路径", editPath);
            startActivity(mIntent);

        }
    }

    @Override
    public void getData(int num) {
        if (!TextUtils.isEmpty(userKey)) {
            mPresenter.getNetData(userKey, num, 100);
            // pageNum is only stored on this branch, after the request has been handed to the
            // presenter.
            pageNum = num;
        } else {

            // Without a user key nothing can load, so every activity from App.getActivitys()
            // except MainActivity is finished, this one included.
            for (Activity activity : App.getActivitys()) {
                if (!(activity instanceof MainActivity)) {
                    activity.finish();
                }
            }

        }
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
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Both actions dismiss the dialog before calling back, and a null iDialog is tolerated. 删除 is
     * styled with the negative action property.
     */
    private void onAlertDelete(int resid, DraftFragment.IDialog iDialog) { // 点击删除
        new QMUIDialog.MessageDialogBuilder(getActivity())
                .setTitle("提示")
                .setMessage(resid)
                .addAction("取消", (dialog, index) -> {
                    dialog.dismiss();
                    if (iDialog != null) {
                        iDialog.onDialogNeg();
                    }
                })
                .addAction(0, "删除", QMUIDialogAction.ACTION_PROP_NEGATIVE, (dialog, index) -> {
                    dialog.dismiss();
                    if (iDialog != null) {
                        iDialog.onDialogPos();
                    }
                })
                .create(R.style.DialogTheme2).show();
    }


    private TextView getTvBatchDelete() {

        // The view is built on the first call only. Later calls return the same instance, so it
        // can be removed from the top bar and re-added without being rebuilt or getting a second
        // listener.
        if (tvBatchDelete == null) {
            tvBatchDelete = new TextView(this);
            tvBatchDelete.setBackgroundResource(R.drawable.shape_border_1_2a2a2a_radius_5);
            tvBatchDelete.setText("批量删除");
            tvBatchDelete.setTextColor(ArmsUtils.getColor(this, R.color.text_color_2a2a2a));
            tvBatchDelete.setTextSize(12);
            tvBatchDelete.setPadding(QMUIDisplayHelper.dp2px(this, 8), QMUIDisplayHelper.dp2px(this, 6), QMUIDisplayHelper.dp2px(this, 8), QMUIDisplayHelper.dp2px(this, 6));
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
            tvBatchDelete.setLayoutParams(params);
            tvBatchDelete.setOnClickListener(this);
        }

        return tvBatchDelete;
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.all_collect_tv_cancel: // 批量删除
                if (mCollectList.size() > 0) {
                    isBatchDelete = !isBatchDelete;
                    // Right views are cleared before any button is added, so the bar never shows
                    // both the 批量删除 text and 完成 together.
                    topBar.removeAllRightViews();

                    // When this toggle leaves batch mode, it runs the same steps as the 完成 path
                    // below: it sends the batch request, restores the top bar and resets the
                    // select-all icon.
                    if (!isBatchDelete) {
                        // 批量删除
                        mPresenter.batchCancelCollect(userKey);
                        topBar.addRightView(getTvBatchDelete(), R.id.mine_right);
                        llAllCancelArea.setVisibility(View.GONE);
                        ivAllCancel.setSelected(false);
                        ivAllCancel.setImageDrawable(getResources().getDrawable(R.mipmap.all_collect_all_not_select));
                        updateFromBatchDelete(isBatchDelete);
                    }
                }
                break;
            // Both the 批量删除 text and the 完成 button carry R.id.mine_right, so this case alternates
            // between entering and leaving batch mode.
            case R.id.mine_right: // 切换批量删除 / 完成

                if (mCollectList.size() > 0) {
                    isBatchDelete = !isBatchDelete;
                    topBar.removeAllRightViews();
                    if (!isBatchDelete) {

                        // Leaving the mode hands the selection to the presenter, then resets the
                        // select-all icon so the next session starts with nothing selected.
                        mPresenter.batchCancelCollect(userKey);
                        // 恢复
                        topBar.addRightView(getTvBatchDelete(), R.id.mine_right);
                        llAllCancelArea.setVisibility(View.GONE);
                        ivAllCancel.setSelected(false);
                        ivAllCancel.setImageDrawable(getResources().getDrawable(R.mipmap.all_collect_all_not_select));
                        updateFromBatchDelete(isBatchDelete);
                    } else {
                        // 变为完成
                        Button btDetele = topBar.addRightTextButton("完成", R.id.mine_right);
                        btDetele.setOnClickListener(this);
                        btDetele.setTextColor(ArmsUtils.getColor(this, R.color.text_color_ff389f));
                        btDetele.setTextSize(14);
                        llAllCancelArea.setVisibility(View.VISIBLE);
                        updateFromBatchDelete(isBatchDelete);
                    }
                } else {

                    showMessage("当前无收藏数据哦～");
                }
                break;
            case R.id.all_collect_ll_all_cancel: // 全选
                if (mCollectList.size() > 0) {
                    // Select-all flips the header icon and copies its state into every bean. It
                    // then redraws all rows so each row's select icon follows.
                    ivAllCancel.setSelected(!ivAllCancel.isSelected());
                    ivAllCancel.setImageDrawable(getResources().getDrawable(ivAllCancel.isSelected() ? R.mipmap.all_collect_all_select : R.mipmap.all_collect_all_not_select));
                    for (HomeVideoBean homeVideoBean: mCollectList) {
                        homeVideoBean.setSelectCancel(ivAllCancel.isSelected());
                    }
                    mAdapter.notifyItemRangeChanged(0, mCollectList.size());
                }
                break;
        }
    }

    @Override
    public void setEmptyView() {

        // The empty view's button closes every activity except MainActivity, returning the user to
        // the home screen.
        MineEmptyView emptyView = new MineEmptyView(getActivity());
        emptyView.show("暂无更多收藏", "收藏我喜欢的特效模版", "去逛逛", v -> {
            // 关闭除首页外的所有页面
            for (Activity activity : App.getActivitys()) {
                if (!(activity instanceof MainActivity)) {
                    activity.finish();
                }
            }

        });
        ((AllCollectAdapter) mAdapter).setEmptyView(emptyView);
    }

    @Override
    public void setMultiViewStatus(int status) {
        if (multipleView != null) {
            multipleView.showViewByStatus(status);
        }
    }

    @Override
    public void finishRefreshAndLoadMore(int status, boolean hasMore) {
        // The null checks cover presenter callbacks that arrive after the views have been unbound.
        if (refreshLayout != null && mAdapter != null) {


            // resetNoMoreData runs first so a refresh re-enables load-more after an earlier
            // no-more-data state. hasMore then chooses between a normal finish and the
            // no-more-data footer.
            refreshLayout.resetNoMoreData();
            refreshLayout.finishRefresh();

            if (hasMore) {
                refreshLayout.finishLoadMore();
            } else {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
    }

    @Override
    public void templateDo(HomeAEBean.TemplateBean bean, HomeVideoBean homeVideoBean) {
        // Copies the collected item's video and audio URLs into the template info and marks the
        // bean collected with 1. The bean reaches the detail screen through the static
        // AEDetailActivity.mHomeVideoBean, while aeInfo travels as the param_ae_info extra.
        AETemplateInfo aeInfo = bean.getUserAEInfo();
        homeVideoBean.setCollect(1);
        aeInfo.setVideoUrl(homeVideoBean.getVideoUrl());//预览模版视频
        aeInfo.setUserAudioUrl(homeVideoBean.getVideoAudio());
        AEDetailActivity.mHomeVideoBean = homeVideoBean;
        Intent aeIntent = new Intent(getActivity(), AEDetailActivity.class);
        aeIntent.putExtra("param_ae_info", aeInfo);
        // Started for a result with request code 700, and the reply arrives in onActivityResult.
        getActivity().startActivityForResult(aeIntent, 700);
    }

    @Override
    public void updateData(List<HomeVideoBean> list) {
        // The list is cleared and refilled rather than replaced, so the adapter and the click
        // handlers keep sharing the same instance.
        mCollectList.clear();
        mCollectList.addAll(list);
        // 更新数据
        ((AllCollectAdapter) mAdapter).setNewData(mCollectList);
    }

    private void updateFromBatchDelete(boolean isBatchDelete) {

        // The copy is required because updateData clears mCollectList before addAll. Passing the
        // list itself would leave it empty.
        List<HomeVideoBean> newList = new ArrayList<>(mCollectList);
        ((AllCollectAdapter) mAdapter).setBatchDelete(isBatchDelete);
        updateData(newList);
    }

    @Override
    public AllCollectActivity getActivity() {
        return this;
    }
}
