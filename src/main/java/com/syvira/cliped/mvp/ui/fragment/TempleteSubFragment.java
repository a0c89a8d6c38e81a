/*
 * One ViewPager page that shows the HomeVideoBean items for a single tag in a two-column staggered
 * grid. newInstance stores tagId and the page position as arguments, and onCreateView reads them
 * back and wires the retry action. initView sets up the refresh and load-more listeners, builds
 * the adapter and starts the first autoRefresh. Every request passes the same mList and tagId to
 * mPresenter.getData. The presenter answers through setData, which gives mList to the adapter, or
 * through onError. setParentViewPager lets the adapter tell whether this page is the one the pager
 * is showing.
 */
package com.syvira.cliped.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.syvira.cliped.R;
import com.syvira.cliped.app.BaseFragment;
import com.syvira.cliped.di.component.DaggerTempleteSubComponent;
import com.syvira.cliped.mvp.contract.TempleteSubContract;
import com.syvira.cliped.mvp.model.entity.HomeVideoBean;
import com.syvira.cliped.mvp.presenter.TempleteSubPresenter;
import com.syvira.cliped.mvp.ui.adapter.TempleteSubAdapter;
import com.syvira.cliped.widge.MultipleStatusView;
import com.syvira.cliped.widge.TopSmoothScroller;

import java.util.ArrayList;
import java.util.List;

public class TempleteSubFragment extends BaseFragment<TempleteSubPresenter> implements TempleteSubContract.View {

    @BindView(R.id.rv_content)
    RecyclerView mRecyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mRefresh;
    @BindView(R.id.templete_sub_multi)
    MultipleStatusView mMultiView;
    TempleteSubAdapter mAdapter;
    /**
     * Tag whose items this page loads; it is sent with every getData call.
     */
    private int tagId;
    private List<HomeVideoBean> mList = new ArrayList<>();
    /**
     * Index of this page in the parent pager, compared with getCurrentItem() in the setIsShowImage
     * callback.
     */
    private int position;
    private ViewPager mPager;

    /**
     * Values go into the arguments Bundle rather than fields, so Android restores them when it
     * recreates the fragment.
     */
    public static TempleteSubFragment newInstance(int tagId, int pos) {
        TempleteSubFragment fragment = new TempleteSubFragment();
        Bundle args = new Bundle();
        args.putInt("tagId", tagId);
        args.putInt("position", pos);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerTempleteSubComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_templete_sub, container, false);
    }

    @Override
    protected View onCreateView() {
        return null;
    }

    @Override
    protected boolean useTranslucent() {
        return false;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Without arguments, tagId and position stay 0.
        if (getArguments() != null) {
            tagId = getArguments().getInt("tagId");
            position = getArguments().getInt("position");
        }

        rootView = super.onCreateView(inflater, container, savedInstanceState);
        mMultiView = rootView.findViewById(R.id.templete_sub_multi);
        // Retry shows the loading state and repeats the request with the load-more flag false, the
        // same call pull-to-refresh makes.
        mMultiView.setOnRetryClickListener(view -> {
            mMultiView.showLoading();
            mPresenter.getData(mList, false,tagId);
        });
        mMultiView.setViewAgain();
        return rootView;
    }

    @Override
    protected void initView() {
        // All setup is skipped if the binding did not supply mRefresh, and the adapter then stays
        // null.
        if(mRefresh != null) {
            mRefresh.setEnableLoadMore(true);
            mRefresh.setOnRefreshListener(refreshLayout -> mPresenter.getData(mList, false, tagId));
            mRefresh.setOnLoadMoreListener(refreshLayout -> mPresenter.getData(mList, true, tagId));
            ClassicsFooter footer = new ClassicsFooter(getActivity());
            // A finish duration of 0 makes the footer close immediately once loading ends.
            footer.setFinishDuration(0);
            mRefresh.setRefreshFooter(footer);
            mRefresh.setEnableScrollContentWhenLoaded(true);
            mRefresh.setEnableScrollContentWhenRefreshed(true);
            //设置 RecyclerView 样式
            final StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
            mRecyclerView.setLayoutManager(manager);
            mRecyclerView.setItemAnimator(new DefaultItemAnimator());
            // The lambda parameter position shadows the field: it is the adapter row to scroll,
            // and TopSmoothScroller on the same layout manager brings that row to the top.
            mAdapter = new TempleteSubAdapter(position -> {
                RecyclerView.SmoothScroller topScroller = new TopSmoothScroller(getActivity());
                topScroller.setTargetPosition(position);
                manager.startSmoothScroll(topScroller);
            });
            // Here position is the field. With no pager the result is false; for page 2 it is true
            // only while the pager shows item 2.
            mAdapter.setIsShowImage(() -> {
                if(mPager == null)
                    return false;
                else
                    return mPager.getCurrentItem() == position;
            });
            // The adapter row is used as an index into mList, so the adapter must list items in
            // mList's order.
            mAdapter.setOnItemClickListener(position -> {
                mPresenter.goTemplate(mList.get(position));
            });
            mRecyclerView.setAdapter(mAdapter);
            // autoRefresh fires the refresh listener above, which makes the first getData(mList,
            // false, tagId) call.
            mRefresh.autoRefresh();//第一次进入触发自动刷新
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
    }

    @Override
    public void setData(@Nullable Object data) {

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

    /**
     * Stops both indicators and marks the list as having no more data. Load-more then stays off
     * until setData runs with isRefresh true and resets it.
     */
    @Override
    public void onError() {
        mRefresh.finishRefresh();
        mRefresh.finishLoadMoreWithNoMoreData();
        mMultiView.showError();
    }

    /**
     * Example: haveData true, noMoreData true, isRefresh false stops the refresh spinner, adds
     * mList with addVideoAll(mList, false), closes load-more as finished and shows the content.
     */
    @Override
    public void setData(boolean haveData, boolean noMoreData, boolean isRefresh) {
        if(mRefresh != null && mAdapter != null) {
            if (!isRefresh) {
                mRefresh.finishRefresh();
            } else {
                mRefresh.resetNoMoreData();
            }
            // The adapter receives the whole mList each time, along with the isRefresh flag.
            if (haveData) {
                mAdapter.addVideoAll(mList, isRefresh);
                if (noMoreData)
                    mRefresh.finishLoadMoreWithNoMoreData();
                else mRefresh.finishLoadMore();
                mMultiView.showContent();
            } else {
                mRefresh.finishLoadMoreWithNoMoreData();
                if (!isRefresh)
                    mMultiView.showEmpty();
            }
        }
    }

    @Override
    public void onFragmentResume() {
        super.onFragmentResume();
        if (mAdapter != null) {
            // A page that still has no items refetches when it becomes visible again.
            if(mAdapter.getItemCount() <= 0 && mRefresh != null)
                mRefresh.autoRefresh();
            // Visible items are redrawn on every resume, and again on every pause below.
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onFragmentPause() {
        super.onFragmentPause();
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 设置本 Fragment 父容器 ViewPager
     *
     * @param mPager 父容器 ViewPager
     */
    public void setParentViewPager(ViewPager mPager) {
        // Until this is called, the setIsShowImage callback always returns false.
        this.mPager = mPager;
    }
}
