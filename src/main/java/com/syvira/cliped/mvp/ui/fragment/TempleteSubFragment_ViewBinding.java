/*
 * Assigns TempleteSubFragment's three bound fields from its layout. The constructor looks up
 * refresh_layout, rv_content and templete_sub_multi in source and casts each to its field's type;
 * a missing id fails with the quoted description. unbind sets the fields back to null. No click
 * listeners are attached, so unbind only clears fields.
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

public class TempleteSubFragment_ViewBinding implements Unbinder {
  private TempleteSubFragment target;

  @UiThread
  public TempleteSubFragment_ViewBinding(TempleteSubFragment target, View source) {
    this.target = target;

    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefresh'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'mRecyclerView'", RecyclerView.class);
    target.mMultiView = Utils.findRequiredViewAsType(source, R.id.templete_sub_multi, "field 'mMultiView'", MultipleStatusView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TempleteSubFragment target = this.target;
    // target is nulled just after this check, so a second unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefresh = null;
    target.mRecyclerView = null;
    target.mMultiView = null;
  }
}
