/*
 * Binds SearchActivity's delete icon, input box and exit icon from the decor view, or from a given
 * root, into its fields. unbind nulls them once.
 */
package com.syvira.cliped.mvp.ui.activity;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvira.cliped.R;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not the expected type.
    target.ivDeleteTxt = Utils.findRequiredViewAsType(source, R.id.search_iv_delete, "field 'ivDeleteTxt'", ImageView.class);
    target.autoInput = Utils.findRequiredViewAsType(source, R.id.search_auto_input, "field 'autoInput'", AutoCompleteTextView.class);
    target.ivExit = Utils.findRequiredViewAsType(source, R.id.search_iv_exit, "field 'ivExit'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchActivity target = this.target;
    // Calling unbind twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivDeleteTxt = null;
    target.autoInput = null;
    target.ivExit = null;
  }
}
