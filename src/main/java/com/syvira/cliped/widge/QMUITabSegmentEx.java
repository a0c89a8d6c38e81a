package com.syvira.cliped.widge;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.util.AttributeSet;

import com.qmuiteam.qmui.widget.tab.QMUITabIndicator;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

/**
 * The tab segment the tag screen configures: indicator drawable and width, text sizes and colours
 * of normal and selected tabs, applied to QMUI's tab segment and to the tabs it builds.
 */
public class QMUITabSegmentEx extends QMUITabSegment {
    private Drawable mIndicatorDrawable;
    private boolean mIndicatorWidthAdjustContent;
    private int mIndicatorFixedWidth;
    private int mTabTextSize;
    private int mSelectedTextSize;

    public QMUITabSegmentEx(Context context) {
        super(context);
    }

    public QMUITabSegmentEx(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setIndicatorDrawable(Drawable drawable) {
        mIndicatorDrawable = drawable;
        updateIndicator();
    }

    public void setIndicatorWidthAdjustContent(boolean adjustContent) {
        mIndicatorWidthAdjustContent = adjustContent;
        updateIndicator();
    }

    /** The indicator is this wide, centred under the tab's text. */
    public void setIndicatorFixedWidth(int width) {
        mIndicatorFixedWidth = width;
        updateIndicator();
    }

    private void updateIndicator() {
        if (mIndicatorDrawable == null) {
            return;
        }
        Drawable drawable = mIndicatorDrawable;
        if (mIndicatorFixedWidth > 0) {
            drawable = new FixedWidthDrawable(mIndicatorDrawable, mIndicatorFixedWidth);
        }
        setIndicator(new QMUITabIndicator(drawable, false, mIndicatorWidthAdjustContent));
    }

    public void setTabTextSize(int size) {
        mTabTextSize = size;
        tabBuilder().setTextSize(mTabTextSize, mSelectedTextSize == 0 ? size : mSelectedTextSize);
    }

    public void setSelectedTextSize(int size) {
        mSelectedTextSize = size;
        tabBuilder().setTextSize(mTabTextSize == 0 ? size : mTabTextSize, mSelectedTextSize);
    }

    public void setDefaultNormalColor(int color) {
        tabBuilder().setNormalColor(color);
    }

    public void setDefaultSelectedColor(int color) {
        tabBuilder().setSelectColor(color);
    }

    /** Draws the wrapped drawable at a fixed width in the middle of its bounds. */
    private static class FixedWidthDrawable extends InsetDrawable {
        private final int mWidth;

        FixedWidthDrawable(Drawable drawable, int width) {
            super(drawable, 0);
            mWidth = width;
        }

        @Override
        protected void onBoundsChange(android.graphics.Rect bounds) {
            int inset = Math.max(0, (bounds.width() - mWidth) / 2);
            getDrawable().setBounds(bounds.left + inset, bounds.top, bounds.right - inset, bounds.bottom);
        }
    }
}
