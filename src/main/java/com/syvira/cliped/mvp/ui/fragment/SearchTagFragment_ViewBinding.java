/*
 * Connects SearchTagFragment's annotated fields and its click handler to the views of the inflated
 * layout. The constructor looks up each required id in source, casts the view to the field's type
 * and assigns it; an absent id fails with the quoted field description. It also routes the delete
 * icon and the replace row to onViewClicked, and keeps both views so unbind can detach their
 * listeners. unbind clears every field and listener and may be called only once.
 */
package com.syvira.cliped.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.heaven7.android.dragflowlayout.DragFlowLayout;
import com.syvira.cliped.R;

public class SearchTagFragment_ViewBinding implements Unbinder {
  private SearchTagFragment target;

  private View ivSearchDeleteView;

  private View lilyReplaceTagView;

  @UiThread
  public SearchTagFragment_ViewBinding(final SearchTagFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_search_delete, "field 'ivSearchDelete' and method 'onViewClicked'");
    target.ivSearchDelete = Utils.castView(view, R.id.iv_search_delete, "field 'ivSearchDelete'", ImageView.class);
    ivSearchDeleteView = view;
    // The debouncing listener drops rapid repeat clicks before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.dflSearchTag = Utils.findRequiredViewAsType(source, R.id.dfl_search_tag, "field 'dflSearchTag'", DragFlowLayout.class);
    target.dflSearchTagHot = Utils.findRequiredViewAsType(source, R.id.dfl_search_tag_hot, "field 'dflSearchTagHot'", DragFlowLayout.class);
    view = Utils.findRequiredView(source, R.id.search_tag_lily_replace, "field 'lilyReplaceTag' and method 'onViewClicked'");
    target.lilyReplaceTag = Utils.castView(view, R.id.search_tag_lily_replace, "field 'lilyReplaceTag'", LinearLayout.class);
    lilyReplaceTagView = view;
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
    SearchTagFragment target = this.target;
    // target is set to null below, so a second unbind call throws here instead of touching cleared
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSearchDelete = null;
    target.dflSearchTag = null;
    target.dflSearchTagHot = null;
    target.lilyReplaceTag = null;

    // Listeners are removed as well, because the views may outlive this binding and would
    // otherwise still call into the fragment.
    ivSearchDeleteView.setOnClickListener(null);
    ivSearchDeleteView = null;
    lilyReplaceTagView.setOnClickListener(null);
    lilyReplaceTagView = null;
  }
}
