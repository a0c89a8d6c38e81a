/*
 * Shows the cached user's released videos in a two-column grid with load-more paging, and opens a
 * player activity for the tapped item. Both initData and onLoadMore first read the cached "user"
 * object. When it is present they ask the presenter for the first page or the next page; otherwise
 * they show the empty view. The presenter answers through setData, which replaces or extends mData
 * and tells the refresh layout whether more pages remain. An "updateUser" event reruns initData
 * once the adapter and refresh layout exist.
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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.syvira.cliped.R;
import com.syvira.cliped.app.BaseFragment;
import com.syvira.cliped.app.utils.CommonUtils;
import com.syvira.cliped.basic.cache.MemoryCacheDouCe;
import com.syvira.cliped.basic.model.UserInfo;
import com.syvira.cliped.di.component.DaggerMyReleaseComponent;
import com.syvira.cliped.di.module.MyReleaseModule;
import com.syvira.cliped.mvp.contract.MyReleaseContract;
import com.syvira.cliped.mvp.model.entity.MyReleaseListMode;
import com.syvira.cliped.mvp.presenter.MyReleasePresenter;
import com.syvira.cliped.mvp.ui.activity.MyReleasePlayActivity;
import com.syvira.cliped.mvp.ui.activity.ReLoginActivity;
import com.syvira.cliped.widge.MineEmptyView;
import com.syvira.cliped.widge.decoration.GridSpacingItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

public class MyReleaseFragment extends BaseFragment<MyReleasePresenter>
        implements MyReleaseContract.View, OnLoadMoreListener {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    private MyReleaseAdpater myReleaseAdpater;
    /**
     * Backing list handed to the adapter through setNewData. setData clears it for a fresh load or
     * appends to it for a later page, so it holds the pages fetched since the last fresh load.
     */
    private List<MyReleaseListMode.ListBean> mData = new ArrayList<>();
    /**
     * Re-read from the cache before each load; null means there is no user to load for.
     */
    private UserInfo user;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerMyReleaseComponent.builder()
                .appComponent(appComponent)
                .myReleaseModule(new MyReleaseModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_my_release, container, false);
    }

    public static MyReleaseFragment newInstance() {
        MyReleaseFragment fragment = new MyReleaseFragment();

        return fragment;
    }

    @Override
    protected void initView() {
        // Two columns; GridSpacingItemDecoration gets the same span count of 2 so its spacing
        // lines up with the grid.
        GridLayoutManager manager = new GridLayoutManager(getContext(),2);
        recyclerView.setLayoutManager(manager);
        //为RecyclerView添加Item分隔线

        int itemSpace = CommonUtils.Dp2Px(mContext, 12);
        // 12 dp is converted to pixels for the screen density, so a density of 3 gives 36 px
        // between cells.
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(2,itemSpace,true));

        recyclerView.setLayoutManager(manager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        myReleaseAdpater = new MyReleaseAdpater();
        recyclerView.setAdapter(myReleaseAdpater);

        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        // Pull-to-refresh is off, so only the load-more footer drives paging, with this fragment
        // as its listener.
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setOnLoadMoreListener(this);
        myReleaseAdpater.setOnItemClickListener((adapter, view, position) -> {
            List<MyReleaseListMode.ListBean> data = myReleaseAdpater.getData();
            // Returns without action for a negative position or one at or past the list size, so
            // data.get cannot throw IndexOutOfBoundsException.
            if (data == null || position <= -1
                    || position >= data.size()) {
                return;
            }
            MyReleaseListMode.ListBean bean = data.get(position);
            Intent intent = new Intent(getActivity(), MyReleasePlayActivity.class);
            // The player receives the item's video URL under "url" and the my_release string under
            // "title".
            intent.putExtra("url",bean.getVideoUrl());
            intent.putExtra("title",getString(R.string.my_release));
            startActivity(intent);
        });

    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        user = MemoryCacheDouCe.getObject("user", UserInfo.class);
        // With no cached user nothing is requested, and the empty view is shown in place of the
        // list.
        if (user != null) {
            mPresenter.initData();
        }else{
            emptyView();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
    }

    @Override
    public void emptyView() {
        // Each block is skipped when its adapter or view has not been created yet. Clearing the
        // data and setting MineEmptyView with the release image makes the adapter show the empty
        // view. Marking the footer as having no more data stops further load-more calls.
        if (myReleaseAdpater != null) {
            myReleaseAdpater.getData().clear();
            myReleaseAdpater.addData(new ArrayList<>());
            MineEmptyView emptyView = new MineEmptyView(getContext());
            emptyView.getIvImg().setImageResource(R.mipmap.mine_empty_release);
            myReleaseAdpater.setEmptyView(emptyView);
        }
        if (smartRefreshLayout != null) {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMoreWithNoMoreData();
        }

    }


    /**
     * When isEmpty is true, bean is shown: with isBuild false it replaces mData, and with isBuild
     * true it is appended as the next page. isEmpty2 true marks the end of the data. For example,
     * a first page of 10 with isBuild false and isEmpty2 false leaves 10 items and an active
     * footer. A next page of 4 with isBuild true and isEmpty2 true gives 14 items and a
     * no-more-data footer.
     */
    @Override
    public void setData(List<MyReleaseListMode.ListBean> bean, boolean isEmpty, boolean isEmpty2, boolean isBuild) {
        smartRefreshLayout.finishRefresh();
        if (isEmpty) {
            if (!isBuild) {
                mData.clear();
                mData.addAll(bean);
                myReleaseAdpater.setNewData(mData);
            } else {
                mData.addAll(bean);
                myReleaseAdpater.setNewData(mData);
            }
        }
        if (isEmpty2) {
            smartRefreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            // Clears any earlier no-more-data state, otherwise the footer would stay locked after
            // a new load.
            smartRefreshLayout.resetNoMoreData();
            smartRefreshLayout.finishLoadMore();
        }

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Re-reads the cached user, so if it has gone since the last page the empty view is shown
        // rather than requesting another page.
        user = MemoryCacheDouCe.getObject("user", UserInfo.class);
        if (user != null) {
            mPresenter.loadMore();
        } else {
            emptyView();
        }
    }
    /**
     * Grid adapter whose cells only load the item's cover image, cropped to fill the cell.
     */
    public class MyReleaseAdpater extends BaseQuickAdapter<MyReleaseListMode.ListBean, BaseViewHolder>{

        public MyReleaseAdpater() {
            super(R.layout.item_draft_layout ,new ArrayList<>());
        }

        @Override
        protected void convert(BaseViewHolder helper, MyReleaseListMode.ListBean item) {
            SimpleDraweeView simpleDraweeView = helper.getView(R.id.ivCover);
            simpleDraweeView.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP);
            simpleDraweeView.setImageURI(item.getVideoCover());
        }
    }

    /**
     * Opens ReLoginActivity in a new task through launchActivity.
     */
    private void startLoginActivity() {
        Intent loginIntent = new Intent(mContext, ReLoginActivity.class);
        loginIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        launchActivity(loginIntent);
    }

    /**
     * Called for EventBus posts tagged "updateUser"; the boolean payload is ignored. The null
     * check skips the reload until initView has created the adapter and the refresh layout are
     * bound.
     */
    @Subscriber(tag = "updateUser")
    private void getUserData(boolean type) {
        if (myReleaseAdpater != null && smartRefreshLayout != null) {
            initData(null);
        }
    }

    @Override
    protected View onCreateView() {
        return null;
    }

    @Override
    public void setData(@Nullable Object data) {

    }
}
