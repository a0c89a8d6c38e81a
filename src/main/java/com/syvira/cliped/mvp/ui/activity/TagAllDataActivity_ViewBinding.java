/*
 * ButterKnife binding that looks up the top bar, tab strip, pager and status view by id and
 * assigns them to the activity's fields, then clears the same four fields on unbind.
 */
package com.syvira.cliped.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.syvira.cliped.R;
import com.syvira.cliped.widge.MultipleStatusView;
import com.syvira.cliped.widge.QMUITabSegmentEx;

public class TagAllDataActivity_ViewBinding implements Unbinder {
  private TagAllDataActivity target;

  @UiThread
  public TagAllDataActivity_ViewBinding(TagAllDataActivity target) {
    // Without an explicit root, lookups search the window's decor view, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TagAllDataActivity_ViewBinding(TagAllDataActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, with the
    // quoted field name in the message, so binding fails at once rather than leaving a null field.
    target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", QMUITopBar.class);
    target.mTabSegment = Utils.findRequiredViewAsType(source, R.id.all_tag_tabsegment, "field 'mTabSegment'", QMUITabSegmentEx.class);
    target.mPager = Utils.findRequiredViewAsType(source, R.id.all_tag_viewpager, "field 'mPager'", ViewPager.class);
    target.multiView = Utils.findRequiredViewAsType(source, R.id.all_tag_multi, "field 'multiView'", MultipleStatusView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TagAllDataActivity target = this.target;
    // A second unbind throws, because target is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.mTabSegment = null;
    target.mPager = null;
    target.multiView = null;
  }
}
