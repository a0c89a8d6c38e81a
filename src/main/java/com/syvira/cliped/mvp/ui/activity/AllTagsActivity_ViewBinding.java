/*
 * Looks up the top bar and the tag list by id in the activity's view tree and assigns them to its
 * fields, and unbind() later clears them again.
 */
package com.syvira.cliped.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.syvira.cliped.R;

public class AllTagsActivity_ViewBinding implements Unbinder {
  private AllTagsActivity target;

  @UiThread
  public AllTagsActivity_ViewBinding(AllTagsActivity target) {
    // With no view given, the search starts from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllTagsActivity_ViewBinding(AllTagsActivity target, View source) {
    this.target = target;

    // A required lookup fails at bind time if the id is absent or the view has another type.
    target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", QMUITopBar.class);
    target.rvTags = Utils.findRequiredViewAsType(source, R.id.rv_tags, "field 'rvTags'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllTagsActivity target = this.target;
    // A second unbind throws because target was cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.rvTags = null;
  }
}
