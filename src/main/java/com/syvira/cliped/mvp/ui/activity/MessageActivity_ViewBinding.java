/*
 * Butter Knife binding that looks up MessageActivity's top bar, list, refresh layout and status
 * view in the given root and stores them in the activity; each lookup throws if the id is missing
 * or the type differs. With no click bindings, unbind only nulls these fields, and a second unbind
 * throws because target is already cleared.
 */
package com.syvira.cliped.mvp.ui.activity;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.syvira.cliped.R;
import com.syvira.cliped.widge.MultipleStatusView;

public class MessageActivity_ViewBinding implements Unbinder {
  private MessageActivity target;

  @UiThread
  public MessageActivity_ViewBinding(MessageActivity target) {
    // The decor view is used as the root, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageActivity_ViewBinding(MessageActivity target, View source) {
    this.target = target;

    target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", QMUITopBar.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.msg_lv, "field 'mListView'", ListView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.msg_refresh, "field 'mRefresh'", RefreshLayout.class);
    target.multiView = Utils.findRequiredViewAsType(source, R.id.msg_multi_view, "field 'multiView'", MultipleStatusView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.mListView = null;
    target.mRefresh = null;
    target.multiView = null;
  }
}
