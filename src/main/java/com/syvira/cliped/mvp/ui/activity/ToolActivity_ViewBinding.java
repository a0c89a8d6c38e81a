/*
 * ButterKnife binding that looks up the tool screen's top bar, grid list, add-group row and close
 * image by id and stores them on the activity. unbind nulls those same fields.
 */
package com.syvira.cliped.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.syvira.cliped.R;

public class ToolActivity_ViewBinding implements Unbinder {
  private ToolActivity target;

  @UiThread
  public ToolActivity_ViewBinding(ToolActivity target) {
    // Lookups use the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ToolActivity_ViewBinding(ToolActivity target, View source) {
    this.target = target;

    target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", QMUITopBar.class);
    target.rvGrid = Utils.findRequiredViewAsType(source, R.id.rv_grid, "field 'rvGrid'", RecyclerView.class);
    target.rlAddGroup = Utils.findRequiredViewAsType(source, R.id.rl_add_group, "field 'rlAddGroup'", RelativeLayout.class);
    // The view with id close is stored in the field named closeImg. A missing id or a wrong view
    // type throws with that field name in the message.
    target.closeImg = Utils.findRequiredViewAsType(source, R.id.close, "field 'closeImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ToolActivity target = this.target;
    // Unbinding twice throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.rvGrid = null;
    target.rlAddGroup = null;
    target.closeImg = null;
  }
}
