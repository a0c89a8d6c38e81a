/*
 * Smooth scroller that stops with the target view lined up against the start edge of the list, top
 * or left, on both axes, rather than the default of scrolling only until the view is visible.
 */
package com.syvira.cliped.widge;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

public class TopSmoothScroller extends LinearSmoothScroller {

    public TopSmoothScroller(Context context) {
        super(context);
    }

    @Override
    protected int getHorizontalSnapPreference() {
        return SNAP_TO_START;
    }

    @Override
    protected int getVerticalSnapPreference() {
        return SNAP_TO_START;
    }

}
