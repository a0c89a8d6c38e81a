/*
 * Callbacks from a pager: setup finished, a page released, a page selected.
 */
package com.syvira.cliped.widge;

public interface OnViewPagerListener {
    void onInitComplete();

    void onPageRelease(boolean isNext, int position);

    void onPageSelected(int position, boolean isBottom);
}
