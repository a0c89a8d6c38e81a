/*
 * Connects WelcomeActivity's layout views to its fields and click handler. The constructor finds
 * each required view in the source hierarchy, assigns it to the matching field and attaches a
 * debouncing listener that forwards clicks to onViewClicked. Its single-argument form searches the
 * window's decor view, so the content view must already be set. A missing id fails with an
 * exception naming the field or method. unbind reverses every assignment and listener.
 */
package com.syvira.cliped.mvp.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvira.cliped.R;

public class WelcomeActivity_ViewBinding implements Unbinder {
  private WelcomeActivity target;

  /**
   * These five references exist only so unbind can detach the listeners. tvAgreementView and
   * tvPrivacyView have no activity field, so they are held nowhere else.
   */
  private View dcWelcomeView;

  private View dcWxloginView;

  private View dcPhoneloginView;

  private View tvAgreementView;

  private View tvPrivacyView;

  @UiThread
  public WelcomeActivity_ViewBinding(WelcomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WelcomeActivity_ViewBinding(final WelcomeActivity target, View source) {
    this.target = target;

    View view;
    target.welcomeVideo = Utils.findRequiredViewAsType(source, R.id.welcome_video, "field 'welcomeVideo'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.dc_welcome, "field 'dcWelcome' and method 'onViewClicked'");
    target.dcWelcome = Utils.castView(view, R.id.dc_welcome, "field 'dcWelcome'", TextView.class);
    dcWelcomeView = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks, so a double tap on the WeChat
    // button does not send two auth requests at once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.dc_wxlogin, "field 'dcWxlogin' and method 'onViewClicked'");
    target.dcWxlogin = Utils.castView(view, R.id.dc_wxlogin, "field 'dcWxlogin'", LinearLayout.class);
    dcWxloginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.dc_phonelogin, "field 'dcPhonelogin' and method 'onViewClicked'");
    target.dcPhonelogin = Utils.castView(view, R.id.dc_phonelogin, "field 'dcPhonelogin'", LinearLayout.class);
    dcPhoneloginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The checkbox gets a field but no listener; its state is only read by onViewClicked.
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.check_box, "field 'checkBox'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_agreement, "method 'onViewClicked'");
    tvAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacy, "method 'onViewClicked'");
    tvPrivacyView = view;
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
    WelcomeActivity target = this.target;
    // A second unbind throws instead of silently doing nothing, because target is nulled the first
    // time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity fields drops its references to the view tree after unbinding.
    target.welcomeVideo = null;
    target.dcWelcome = null;
    target.dcWxlogin = null;
    target.dcPhonelogin = null;
    target.checkBox = null;

    // Clearing each listener removes the anonymous listener, which captures target, so the views
    // no longer reach the activity.
    dcWelcomeView.setOnClickListener(null);
    dcWelcomeView = null;
    dcWxloginView.setOnClickListener(null);
    dcWxloginView = null;
    dcPhoneloginView.setOnClickListener(null);
    dcPhoneloginView = null;
    tvAgreementView.setOnClickListener(null);
    tvAgreementView = null;
    tvPrivacyView.setOnClickListener(null);
    tvPrivacyView = null;
  }
}
