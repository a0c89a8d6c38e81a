/*
 * Binds AllCollectActivity's @BindView fields to views in its layout and clears them again. Both
 * constructors look up all eight ids with Utils.findRequiredViewAsType, which fails if a view is
 * missing or of another type. The one-argument form searches the window's decor view. unbind drops
 * the target reference and nulls every bound field, which is what the activity's null checks on
 * refreshLayout and multipleView test for.
 */
package com.syvira.cliped.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.syvira.cliped.R;
import com.syvira.cliped.widge.MultipleStatusView;

public class AllCollectActivity_ViewBinding implements Unbinder {
  private AllCollectActivity target;

  @UiThread
  public AllCollectActivity_ViewBinding(AllCollectActivity target) {
    // Using the decor view means the content view must already be set, or every required lookup
    // fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllCollectActivity_ViewBinding(AllCollectActivity target, View source) {
    this.target = target;

    target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", QMUITopBar.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.all_collect_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.all_collect_rv, "field 'rvContent'", RecyclerView.class);
    target.llAllCancelArea = Utils.findRequiredViewAsType(source, R.id.all_collect_ll_all_cancel_area, "field 'llAllCancelArea'", LinearLayout.class);
    target.llAllCancel = Utils.findRequiredViewAsType(source, R.id.all_collect_ll_all_cancel, "field 'llAllCancel'", LinearLayout.class);
    target.ivAllCancel = Utils.findRequiredViewAsType(source, R.id.all_collect_iv_all_cancel, "field 'ivAllCancel'", ImageView.class);
    target.tvAllCancel = Utils.findRequiredViewAsType(source, R.id.all_collect_tv_cancel, "field 'tvAllCancel'", TextView.class);
    target.multipleView = Utils.findRequiredViewAsType(source, R.id.all_collect_multi_view, "field 'multipleView'", MultipleStatusView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllCollectActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are nulled, so this binding stops holding the activity.
    this.target = null;

    target.topBar = null;
    target.refreshLayout = null;
    target.rvContent = null;
    target.llAllCancelArea = null;
    target.llAllCancel = null;
    target.ivAllCancel = null;
    target.tvAllCancel = null;
    target.multipleView = null;
  }
}
