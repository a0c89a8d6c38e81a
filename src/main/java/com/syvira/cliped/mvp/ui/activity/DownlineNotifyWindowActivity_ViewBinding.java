/*
 * Finds the description text view and three clickable views by id, and routes clicks on the three
 * views to the activity's onClick. Each clickable view is kept in a field so that unbind() can
 * detach its listener and drop both the views and the target.
 */
package com.syvira.cliped.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvira.cliped.R;

public class DownlineNotifyWindowActivity_ViewBinding implements Unbinder {
  private DownlineNotifyWindowActivity target;

  /**
   * These fields exist so unbind can reach the same views and remove their listeners.
   */
  private View view7f09012e;

  private View view7f0900ed;

  private View view7f0900f5;

  @UiThread
  public DownlineNotifyWindowActivity_ViewBinding(DownlineNotifyWindowActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DownlineNotifyWindowActivity_ViewBinding(final DownlineNotifyWindowActivity target,
      View source) {
    this.target = target;

    // Reused for each of the three lookups, one after the other.
    View view;
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    // The lookup is required, so a layout without copy_id fails here instead of at click time.
    view = Utils.findRequiredView(source, R.id.copy_id, "method 'onClick'");
    view7f09012e = view;
    // The debouncing listener drops a click that arrives while a previous click is still being
    // handled, so a double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.call_server, "method 'onClick'");
    view7f0900ed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancle, "method 'onClick'");
    view7f0900f5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DownlineNotifyWindowActivity target = this.target;
    // Unbinding twice throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDesc = null;

    // Listeners are removed before the fields are nulled, so the views no longer call back into
    // the activity.
    view7f09012e.setOnClickListener(null);
    view7f09012e = null;
    view7f0900ed.setOnClickListener(null);
    view7f0900ed = null;
    view7f0900f5.setOnClickListener(null);
    view7f0900f5 = null;
  }
}
