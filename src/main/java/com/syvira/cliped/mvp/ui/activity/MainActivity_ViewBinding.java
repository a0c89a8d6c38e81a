/*
 * Butter Knife binding that wires MainActivity to its layout. The constructor finds the four bound
 * views in the given root, stores them in the activity's fields, and attaches click listeners to
 * the profile, search and membership views, all of which forward to onViewClicked. It keeps its
 * own references to those three views so that unbind can detach the listeners before it nulls both
 * the activity's fields and its own.
 */
package com.syvira.cliped.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.syvira.cliped.R;
import com.syvira.cliped.widge.MultipleStatusView;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View viewMainIvMine;

  private View viewMainLlSearch;

  private View viewMainIvVip;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set when binding
    // happens.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type, and names the field in
    // the message.
    target.searchParent = Utils.findRequiredViewAsType(source, R.id.main_ll_search_root, "field 'searchParent'", LinearLayout.class);
    target.mMultiView = Utils.findRequiredViewAsType(source, R.id.main_multi_view, "field 'mMultiView'", MultipleStatusView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.main_srl_refresh, "field 'mRefresh'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.main_rv_content, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.main_iv_mine, "method 'onViewClicked'");
    viewMainIvMine = view;
    // The debouncing listener drops a click that follows another too closely, so one tap cannot
    // open a screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_ll_search, "method 'onViewClicked'");
    viewMainLlSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_iv_vip, "method 'onViewClicked'");
    viewMainIvVip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // Clearing target first means a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchParent = null;
    target.mMultiView = null;
    target.mRefresh = null;
    target.mRecyclerView = null;

    viewMainIvMine.setOnClickListener(null);
    viewMainIvMine = null;
    viewMainLlSearch.setOnClickListener(null);
    viewMainLlSearch = null;
    viewMainIvVip.setOnClickListener(null);
    viewMainIvVip = null;
  }
}
