/*
 * Home screen that shows video sections grouped by tag, with search, profile and membership entry
 * points. Startup in initData asks the presenter for the tag list. setTagList stores that list and
 * requests videos for every tag, and each reply comes back through setTagPublicity, which appends
 * a section to mDataList and hands the list to the HomeAdapter. A tap on a section is mapped back
 * to its tag in mTagList, either to open that tag's full list or to reload just that section
 * through setSelectTagPublicity. Two static flags outlive the instance: isExit drives the
 * press-back-twice exit, and hasRequestUpdate stops repeat update checks.
 */
package com.syvira.cliped.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.rd.veuisdk.SdkEntry;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.syvira.cliped.R;
import com.syvira.cliped.app.App;
import com.syvira.cliped.app.BaseActivity;
import com.syvira.cliped.basic.network.NetWatchdog;
import com.syvira.cliped.di.component.DaggerMainComponent;
import com.syvira.cliped.mvp.contract.MainContract;
import com.syvira.cliped.mvp.model.entity.AdListMode;
import com.syvira.cliped.mvp.model.entity.HomeShowBean;
import com.syvira.cliped.mvp.model.entity.HomeVideoBean;
import com.syvira.cliped.mvp.model.entity.TagBean;
import com.syvira.cliped.mvp.model.entity.UpdateBean;
import com.syvira.cliped.mvp.presenter.MainPresenter;
import com.syvira.cliped.mvp.ui.activity.rdsdk.VideoPlayerActivity;
import com.syvira.cliped.mvp.ui.adapter.HomeAdapter;
import com.syvira.cliped.mvp.ui.fragment.UpdateDialogFragment;
import com.syvira.cliped.widge.HomeAdWindow;
import com.syvira.cliped.widge.MultipleStatusView;
import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.Subscriber;

import timber.log.Timber;

/**
 * Of the network callbacks, only reconnection does anything: it repeats the update check if
 * showUpdateDialog has not run yet.
 */
public class MainActivity extends BaseActivity<MainPresenter> implements MainContract.View, NetWatchdog.NetChangeListener, NetWatchdog.NetConnectedListener {
    @BindView(R.id.main_ll_search_root)
    LinearLayout searchParent;

    @BindView(R.id.main_multi_view)
    MultipleStatusView mMultiView;
    @BindView(R.id.main_srl_refresh)
    SmartRefreshLayout mRefresh;
    @BindView(R.id.main_rv_content)
    RecyclerView mRecyclerView;
    /**
     * Both are supplied by the Dagger component built in setupActivityComponent; mAdapter must be
     * a HomeAdapter because initView and the setters cast it.
     */
    @Inject
    RecyclerView.LayoutManager mLayoutManager;
    @Inject
    RecyclerView.Adapter mAdapter;




    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMainComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    private HomeAdWindow homeAdWindow;

    /**
     * Static, so it is shared by every instance; it is true only during the 2000 ms after a first
     * back press, which is when a second press exits the app.
     */
    private static boolean isExit = false;
    /**
     * Receives the delayed message posted by exit and resets isExit, which closes the exit window;
     * the message content is ignored.
     */
    @SuppressLint("HandlerLeak")
    private static Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            isExit = false;
        }
    };
    /**
     * Static, so once showUpdateDialog has run in this process, neither a recreated MainActivity
     * nor a network reconnect asks for updates again.
     */
    private static boolean hasRequestUpdate;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_main; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    @Override
    protected void initView() {
        // Finishes every other tracked activity, leaving this home screen as the only one.
        for(Activity activity: App.getActivitys()){
            if(activity!=this){
                activity.finish();
            }

        }

        // The window is translucent under the status bar (useTranslucent returns true), so the
        // search bar is pushed down by the status bar height.
        searchParent.setPadding(0, QMUIStatusBarHelper.getStatusbarHeight(this), 0, 0);

        // Retry after an error and pull-to-refresh both reload the tag list; they differ only in
        // the flag passed to getAllTags.
        mMultiView.setOnRetryClickListener(v -> mPresenter.getAllTags(true));

        mRefresh.setOnRefreshListener(refreshLayout -> mPresenter.getAllTags(false));
        mRefresh.setEnableLoadMore(false);
        mRefresh.setEnableScrollContentWhenLoaded(true);
        mRefresh.setEnableScrollContentWhenRefreshed(true);

        ArmsUtils.configRecyclerView(mRecyclerView, mLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
        ((HomeAdapter) mAdapter).setOnClickListener(new HomeAdapter.ClickListener() {
            @Override
            public void onClick(int position, View view) {
                // position indexes the sections, which skip tags without videos, so the tapped
                // section's tag is found in mTagList by its id.
                int tagIndex = 0;
                // Relies on every section's tag id being present in mTagList, which holds because
                // setTagPublicity builds each section from one of the tags that setTagList stored.
                while (mTagList.get(tagIndex).getTagId() != mDataList.get(position).getTagId()) {
                    tagIndex++;
                }
                switch (view.getId()) {
                    case R.id.item_home_four_rl_more:
                    case R.id.item_home_banner_rl_more:
                    case R.id.item_home_horizontal_rl_more:
                        Intent intent = new Intent(MainActivity.this, TagAllDataActivity.class);
                        // "position" is the index of the tapped section's tag, which is also its
                        // tab in TagAllDataActivity, since the home tags come first there.
                        intent.putExtra("position", tagIndex);
                        startActivity(intent);
                        break;
                    case R.id.item_home_four_ll_replace:
                        // Requests a new set of videos for this tag; the reply reaches
                        // setSelectTagPublicity with the same position, which swaps this section
                        // in place.
                        mPresenter.getSelectTagPublicity(mTagList.get(tagIndex), position);
                        break;
                }
            }

            @Override
            public void onClickVideo(HomeVideoBean item) {
                mPresenter.goTemplate(item);
            }
        });
        mPresenter.clearLottieCache();
    }

    /**
     * EventBus handler for the "j_push" tag; the posted value is ignored and the presenter's push
     * setup simply runs again.
     */
    @Subscriber(tag = "j_push")
    private void jpush(boolean j_push) {
        Timber.e("initJpush111");
        mPresenter.jPush();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The device id check and config run first, then the tag list with its sections, then an
        // update check only if this process has not shown one yet, then push setup.
        mPresenter.checkUUID();
        mPresenter.initConfig();
        mPresenter.getAllTags(true);
        if (!hasRequestUpdate){
            mPresenter.getUpdate();
        }
        mPresenter.jPush();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the share SDK's hold on this activity; onActivityResult forwards results to the
        // same share API.
        UMShareAPI.get(this).release();
    }

    @OnClick({R.id.main_iv_mine, R.id.main_ll_search, R.id.main_iv_vip})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.main_iv_mine:
                //我的
                launchActivity(new Intent(getContext(), MineActivity.class));
                break;
            case R.id.main_ll_search:
                //搜索
                launchActivity(new Intent(getContext(), SearchActivity.class));
                break;
            case R.id.main_iv_vip:
                //跳转会员
                if(SdkEntry.isLogin(this)){
                    launchActivity(new Intent(this, PayActivity.class));
                }else {
                    launchActivity(new Intent(this, ReLoginActivity.class));
                }


                break;
        }
    }

    @Override
    protected boolean useTranslucent() {
        return true;
    }

    @Override
    protected boolean useQMUITopBar() {
        return false;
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
        ArmsUtils.makeText(this, message);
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
    public MainActivity getContext() {
        return this;
    }

    @Override
    public void onBackPressed() {
        exit();
    }

    /**
     * The first press shows the hint and sets isExit for 2000 ms. A second press before the
     * handler clears it lets the editing SDK clean up, then exits the whole app.
     */
    private void exit() {
        if (!isExit) {
            isExit = true;
            showMessage(getResources().getString(R.string.twice_exit));
            // 利用handle延迟发送更改状态信息
            mHandler.sendEmptyMessageDelayed(0, 2000);
        } else {
            SdkEntry.onExitApp(this);
            ArmsUtils.exitApp();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A successful result carrying "edit_result" is treated as the path of an edited video and
        // opened in the player under the "视频路径" extra.
        if (resultCode == RESULT_OK && data != null) {
            String temp = data.getStringExtra("edit_result");
            if (temp != null) {
                Intent intent = new Intent(getContext(), VideoPlayerActivity.class);
                intent.putExtra("视频路径", temp);
                startActivity(intent);
            }
        }
        // Forwarded for every result, successful or not, so the share SDK's callbacks still
        // complete.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void showAdWindow(AdListMode mAdListMode) {
        // One ad window is created lazily and reused, so later calls only replace its data; its
        // shield callback passes the list straight to the presenter.
        if (homeAdWindow == null) {
            homeAdWindow = new HomeAdWindow(this);
            homeAdWindow.setRequestShieldAd(list -> mPresenter.requestShieldAd(list));
        }
        homeAdWindow.setData(mAdListMode);
    }

    private List<TagBean> mTagList;
    private List<HomeShowBean> mDataList;

    @Override
    public void setTagList(List<TagBean> list) {
        // Both lists are created together, so mDataList is non-null whenever mTagList is.
        if (mTagList == null) {
            mTagList = new ArrayList<>();
            mDataList = new ArrayList<>();
        }
        mTagList.clear();
        mTagList.addAll(list);
        // Sections are rebuilt from scratch: the old ones are dropped here, and setTagPublicity
        // refills the list as each tag's videos come back, in the order the replies arrive.
        mDataList.clear();


        if (mTagList.size() > 0) {
            mPresenter.getTagPublicity(mTagList);
        }
    }

    @Override
    public void setMultiViewStatus(int status) {
        // The view is null once the bindings are cleared, so late presenter callbacks are ignored.
        if (mMultiView != null) {
            mMultiView.showViewByStatus(status);
        }
    }

    @Override
    public void setTagPublicity(TagBean tagBean, List<HomeVideoBean> list) {
        // Ends the pull-to-refresh spinner on every reply, so it stops as soon as the first tag
        // answers.
        mRefresh.finishRefresh();
        // Tags with no videos get no section, which is why section positions differ from tag
        // indices. For example, with tags A, B and C where B is empty, C is section 1 but tag
        // index 2.
        if (list != null && list.size() != 0) {
            HomeShowBean bean = new HomeShowBean();
            bean.setTagId(tagBean.getTagId());
            bean.setTagName(tagBean.getTagName());
            bean.setVideoBean(list);
            mDataList.add(bean);
            ((HomeAdapter) mAdapter).setList(mDataList);
        }
    }

    @Override
    public void setSelectTagPublicity(TagBean tagBean, List<HomeVideoBean> list, int position) {
        // A null or empty reply leaves the existing section unchanged.
        if (list != null && list.size() != 0) {
            HomeShowBean bean = new HomeShowBean();
            bean.setTagId(tagBean.getTagId());
            bean.setTagName(tagBean.getTagName());
            bean.setVideoBean(list);
            // Replaces the section at the position that was tapped and redraws only that row.
            mDataList.set(position, bean);
            mAdapter.notifyItemChanged(position);
        }
    }

    @Override
    public void showUpdateDialog(boolean compulsory, UpdateBean updateBean) {
        // Set on any update reply, compulsory or not, so the check runs once per process.
        hasRequestUpdate = true;
        // Only a compulsory update shows the dialog, and no second copy opens while one is already
        // showing.
        if (compulsory && !UpdateDialogFragment.isShow) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("update_dialog_values", updateBean);
            UpdateDialogFragment.newInstance(bundle).show(getContext().getSupportFragmentManager(), "dialog");
        }
    }

    @Override
    public void onReNetConnected(boolean isReconnect) {
        if (!hasRequestUpdate)
            mPresenter.getUpdate();
    }

    @Override
    public void onNetDisconnected() {

    }

    @Override
    public void onNetUnConnected() {

    }

    @Override
    public void on4GToWifi() {

    }

    @Override
    public void onWifiTo4G() {

    }
}
