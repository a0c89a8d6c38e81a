/*
 * Message list screen with pull-to-refresh and paging. requestPageNum holds the page last asked
 * for: the first load, refresh and onNewIntent ask for page 1, load-more asks for the next page,
 * and retry repeats the current one. The presenter answers through setData, which replaces datas
 * on page 1 and appends to it otherwise, and through hideLoading, which stops both the refresh and
 * load-more indicators. Tapping a message hands it to the presenter, and onClickItem sets its
 * status to 1 and redraws the list.
 */
package com.syvira.cliped.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.syvira.cliped.R;
import com.syvira.cliped.app.BaseActivity;
import com.syvira.cliped.di.component.DaggerMessageComponent;
import com.syvira.cliped.mvp.contract.MessageContract;
import com.syvira.cliped.mvp.model.entity.MsgBean;
import com.syvira.cliped.mvp.presenter.MessagePresenter;
import com.syvira.cliped.mvp.ui.adapter.MessageAdapter;
import com.syvira.cliped.widge.MultipleStatusView;

import java.util.ArrayList;
import java.util.List;

public class MessageActivity extends BaseActivity<MessagePresenter> implements MessageContract.View, OnRefreshListener,
    OnRefreshLoadMoreListener {

  @BindView(R.id.msg_multi_view)
  MultipleStatusView multiView;
  @BindView(R.id.top_bar)
  QMUITopBar topBar;
  @BindView(R.id.msg_lv)
  ListView mListView;
  @BindView(R.id.msg_refresh)
  RefreshLayout mRefresh;

  /**
   * Backing list shared with the adapter, which is why setData changes it in place rather than
   * replacing it.
   */
  private List<MsgBean.Msg> datas = new ArrayList<>();
  private MessageAdapter mAdaper;
  /**
   * 1-based page number of the most recent request.
   */
  private int requestPageNum = 1;

  @Override
  public void setupActivityComponent(@NonNull AppComponent appComponent) {
    DaggerMessageComponent
        .builder()
        .appComponent(appComponent)
        .view(this)
        .build()
        .inject(this);
  }

  @Override
  public int initView(@Nullable Bundle savedInstanceState) {
    return R.layout.activity_message; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
  }

  @Override
  protected void initView() {
    topBar.setTitle("消息");
    topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
    topBar.setBottomDividerAlpha(255);
    // Retry sends again the page number that was last requested.
    multiView.setOnRetryClickListener(v -> mPresenter.getData(requestPageNum));
    mRefresh.setRefreshHeader(new MaterialHeader(this));
    mRefresh.setRefreshFooter(new ClassicsFooter(this));
    mRefresh.setOnRefreshListener(this);
    // This registration covers load-more as well as refresh; the listener object is the same, so
    // refresh still calls onRefresh.
    mRefresh.setOnRefreshLoadMoreListener(this);
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    mPresenter.getData(requestPageNum);
  }

  @Override
  public void showLoading() {

  }

  @Override
  public void hideLoading() {
    mRefresh.finishRefresh();
    mRefresh.finishLoadMore();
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
  public Activity getActivity() {
    return this;
  }

  @Override
  protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    // A new intent reuses this instance and restarts the list from page 1.
    requestPageNum = 1;
    mPresenter.getData(requestPageNum);
  }

  @Override
  public void onRefresh(@NonNull RefreshLayout refreshLayout) {
    requestPageNum = 1;
    mPresenter.getData(requestPageNum);
  }

  @Override
  public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
    // The page number is raised before the request, so after page 1 has loaded, page 2 is
    // requested next.
    mPresenter.getData(++requestPageNum);
  }

  @Override
  public void setMultiViewStatus(int status) {
    if (multiView != null) {
      multiView.showViewByStatus(status);
    }
  }

  @Override
  public void setData(MsgBean bean) {
    if (bean != null) {
      // Load-more stays enabled only while pages remain; for example, pageNum 2 of 3 pages enables
      // it, and pageNum 3 of 3 disables it.
      mRefresh.setEnableLoadMore(bean.getPageNum() < bean.getPages());
      if (bean.getPageNum() == 1) {
        datas.clear();
        datas.addAll(bean.getList());
        // The adapter and item click listener are set up once, on the first page-1 reply; later
        // pages assume the adapter already exists.
        if (mAdaper == null) {
          mAdaper = new MessageAdapter(this, datas);
          mListView.setAdapter(mAdaper);
          mListView.setOnItemClickListener((parent, view, position, id) -> {
            // The item is taken from the adapter rather than from datas, so it matches the row
            // that was shown.
            mPresenter.onClickItem((MsgBean.Msg) parent.getAdapter().getItem(position));
          });
        }
        mAdaper.notifyDataSetChanged();
      } else {
        datas.addAll(bean.getList());
        mAdaper.notifyDataSetChanged();
      }
    }
  }

  @Override
  public void onClickItem(MsgBean.Msg msg) {
    if (mAdaper != null) {
      // Nothing changes before the first page has created the adapter.
      msg.setMsgStatus(1);
      mAdaper.notifyDataSetChanged();
    }
  }
}
