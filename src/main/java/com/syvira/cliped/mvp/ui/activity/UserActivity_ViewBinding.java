/*
 * Connects UserActivity's annotated fields to views in a root view and routes clicks on five of
 * them to onViewClicked. The one-argument constructor uses the window's decor view as that root.
 * Required lookups fail when an ID is absent or of the wrong type. unbind reverses every
 * assignment and listener, and it may run only once.
 */
package com.syvira.cliped.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.qmuiteam.qmui.layout.QMUIButton;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.syvira.cliped.R;

public class UserActivity_ViewBinding implements Unbinder {
  private UserActivity target;

  private View listIconView;

  private View listUserNameView;

  private View editUserNameView;

  private View btnCopyView;

  private View ivDeleteView;

  @UiThread
  public UserActivity_ViewBinding(UserActivity target) {
    // Looks everything up under the decor view, so the content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserActivity_ViewBinding(final UserActivity target, View source) {
    this.target = target;

    View view;
    target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", QMUITopBar.class);
    target.ivUserIcon = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivUserIcon'", SimpleDraweeView.class);
    // Views with a click handler are kept in their own fields as well, so unbind can remove the
    // listener even after the activity's field is nulled.
    view = Utils.findRequiredView(source, R.id.ll_list_icon, "field 'llListIcon' and method 'onViewClicked'");
    target.llListIcon = Utils.castView(view, R.id.ll_list_icon, "field 'llListIcon'", LinearLayout.class);
    listIconView = view;
    // The debouncing listener drops rapid repeat clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_list_user_name, "field 'llListUserName' and method 'onViewClicked'");
    target.llListUserName = Utils.castView(view, R.id.ll_list_user_name, "field 'llListUserName'", LinearLayout.class);
    listUserNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The name field is bound for clicks too, but onViewClicked has no case for it.
    view = Utils.findRequiredView(source, R.id.edit_user_name, "field 'editUserName' and method 'onViewClicked'");
    target.editUserName = Utils.castView(view, R.id.edit_user_name, "field 'editUserName'", EditText.class);
    editUserNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvUserId = Utils.findRequiredViewAsType(source, R.id.tv_user_id, "field 'tvUserId'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_copy, "field 'btnCopy' and method 'onViewClicked'");
    target.btnCopy = Utils.castView(view, R.id.btn_copy, "field 'btnCopy'", QMUIButton.class);
    btnCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onViewClicked'");
    target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    ivDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserActivity target = this.target;
    // The target is cleared first, so a second unbind fails here instead of working on nulled
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.ivUserIcon = null;
    target.llListIcon = null;
    target.llListUserName = null;
    target.editUserName = null;
    target.tvUserId = null;
    target.btnCopy = null;
    target.ivDelete = null;

    // Detaching each listener drops its reference to the activity held through the anonymous
    // class.
    listIconView.setOnClickListener(null);
    listIconView = null;
    listUserNameView.setOnClickListener(null);
    listUserNameView = null;
    editUserNameView.setOnClickListener(null);
    editUserNameView = null;
    btnCopyView.setOnClickListener(null);
    btnCopyView = null;
    ivDeleteView.setOnClickListener(null);
    ivDeleteView = null;
  }
}
