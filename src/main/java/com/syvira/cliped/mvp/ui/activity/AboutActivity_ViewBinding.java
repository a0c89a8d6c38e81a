/*
 * Connects AboutActivity's layout to the activity. The constructor looks up the top bar, version
 * label and switch by ID and assigns them to the activity's fields. It also attaches debounced
 * click listeners to the agreement and privacy links, which forward to onViewClicked. unbind
 * reverses all of this and may run only once.
 */
package com.syvira.cliped.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.rd.veuisdk.ui.SwitchButton;
import com.syvira.cliped.R;

public class AboutActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind and so also marks the binding as already cleared.
   */
  private AboutActivity target;

  /**
   * Kept only so that unbind can detach the listener it set.
   */
  private View tvAgreementView;

  private View tvPrivacyView;

  @UiThread
  public AboutActivity_ViewBinding(AboutActivity target) {
    // The single-argument form searches the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the ID is missing or the view has a different type; the quoted text names the
    // field in that error.
    target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", QMUITopBar.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.about_tv_version, "field 'tvVersion'", TextView.class);
    target.switchButton = Utils.findRequiredViewAsType(source, R.id.sb_recommend, "field 'switchButton'", SwitchButton.class);
    view = Utils.findRequiredView(source, R.id.tv_agreement, "method 'onViewClicked'");
    tvAgreementView = view;
    // Debouncing drops clicks that arrive in quick succession, so a double tap opens only one
    // page.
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

  @CallSuper
  @Override
  public void unbind() {
    AboutActivity target = this.target;
    // A second unbind call throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.tvVersion = null;
    target.switchButton = null;

    // Listeners are removed before the references are dropped, so these views no longer call into
    // the released activity.
    tvAgreementView.setOnClickListener(null);
    tvAgreementView = null;
    tvPrivacyView.setOnClickListener(null);
    tvPrivacyView = null;
  }
}
