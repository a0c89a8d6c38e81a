/*
 * Binds SearchResultFragment's recycler view, refresh layout and MultipleStatusView fields to
 * views found by id in the given root view, and nulls them on unbind. findRequiredViewAsType fails
 * when an id is missing or its view has another type, so the layout must hold all three. The
 * fragment's initView relies on these fields being set first.
 */
package com.syvira.cliped.mvp.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.syvira.cliped.R;
import com.syvira.cliped.widge.MultipleStatusView;

public class SearchResultFragment_ViewBinding implements Unbinder {
  private SearchResultFragment target;

  @UiThread
  public SearchResultFragment_ViewBinding(SearchResultFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefresh'", SmartRefreshLayout.class);
    target.mMultiView = Utils.findRequiredViewAsType(source, R.id.search_result_multi, "field 'mMultiView'", MultipleStatusView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchResultFragment target = this.target;
    // Unbinding works once only: target is nulled right after this check, so a second call throws.
    // Nulling the fields lets the destroyed views be released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRefresh = null;
    target.mMultiView = null;
  }
}
