/*
 * Fills AddWeChatServiceActivity's four view fields from its layout by ID and clears them on
 * unbind. Unlike the about screen's binding it attaches no click listeners, because the activity
 * wires those itself in initView and initLongClick.
 */
package com.syvira.cliped.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.syvira.cliped.R;

public class AddWeChatServiceActivity_ViewBinding implements Unbinder {
  private AddWeChatServiceActivity target;

  @UiThread
  public AddWeChatServiceActivity_ViewBinding(AddWeChatServiceActivity target) {
    // Uses the window's decor view as the root for the ID lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddWeChatServiceActivity_ViewBinding(AddWeChatServiceActivity target, View source) {
    this.target = target;

    // Each lookup throws if its view is missing or of another type, so a layout lacking any of
    // these four IDs fails when binding.
    target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", QMUITopBar.class);
    target.iv_wx_icon = Utils.findRequiredViewAsType(source, R.id.iv_wx_icon, "field 'iv_wx_icon'", SimpleDraweeView.class);
    target.tv_wechect_code = Utils.findRequiredViewAsType(source, R.id.tv_wechect_code, "field 'tv_wechect_code'", TextView.class);
    target.bt_copy_wx_id = Utils.findRequiredViewAsType(source, R.id.bt_copy_wx_id, "field 'bt_copy_wx_id'", Button.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    AddWeChatServiceActivity target = this.target;
    // Rejects a second unbind call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's view fields are null, and any later use of them throws
    // NullPointerException.
    target.topBar = null;
    target.iv_wx_icon = null;
    target.tv_wechect_code = null;
    target.bt_copy_wx_id = null;
  }
}
