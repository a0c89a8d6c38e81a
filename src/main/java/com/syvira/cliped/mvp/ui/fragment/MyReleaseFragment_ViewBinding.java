/*
 * Binds MyReleaseFragment's recyclerView and smartRefreshLayout fields to views looked up by id in
 * the given root view, and nulls them again on unbind. findRequiredViewAsType fails when an id is
 * missing or the view has another type, so the layout must contain both.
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

public class MyReleaseFragment_ViewBinding implements Unbinder {
  private MyReleaseFragment target;

  @UiThread
  public MyReleaseFragment_ViewBinding(MyReleaseFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyReleaseFragment target = this.target;
    // Unbinding works once only: target is nulled here, so a second call throws. Nulling the
    // fields stops the fragment from holding on to destroyed views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.smartRefreshLayout = null;
  }
}
