/*
 * Binds ReLoginActivity's views: it looks up the top bar and checkbox by id and wires four
 * clickable views to the single onViewClicked handler. The activity then tells them apart by view
 * id. unbind reverses all of it once.
 */
package com.syvira.cliped.mvp.ui.activity;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.syvira.cliped.R;

public class ReLoginActivity_ViewBinding implements Unbinder {
  private ReLoginActivity target;

  private View loginWxLoginView;

  private View loginPhoneLoginView;

  private View tvAgreementView;

  private View tvPrivacyView;

  @UiThread
  public ReLoginActivity_ViewBinding(ReLoginActivity target) {
    // With no explicit root, the whole window's decor view is searched, so the layout must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReLoginActivity_ViewBinding(final ReLoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequired lookups throw if an id is absent or has the wrong type, so the layout must
    // contain every view bound here.
    target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", QMUITopBar.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.check_box, "field 'checkBox'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.login_wx_login, "method 'onViewClicked'");
    loginWxLoginView = view;
    // The debouncing listener drops rapid repeat taps, which keeps a double tap from sending two
    // OAuth requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_phone_login, "method 'onViewClicked'");
    loginPhoneLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agreement, "method 'onViewClicked'");
    tvAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacy, "method 'onViewClicked'");
    tvPrivacyView = view;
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
    ReLoginActivity target = this.target;
    // A second unbind throws instead of silently succeeding, because target is nulled on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.checkBox = null;

    // Listeners are removed before the references are dropped, so the views no longer hold
    // callbacks into the finished activity.
    loginWxLoginView.setOnClickListener(null);
    loginWxLoginView = null;
    loginPhoneLoginView.setOnClickListener(null);
    loginPhoneLoginView = null;
    tvAgreementView.setOnClickListener(null);
    tvAgreementView = null;
    tvPrivacyView.setOnClickListener(null);
    tvPrivacyView = null;
  }
}
