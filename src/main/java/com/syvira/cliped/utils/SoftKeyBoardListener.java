/*
 * Watches every global layout of the activity's decor view and compares the window's visible frame
 * height with the last one recorded, calling keyBoardShow when it shrinks and keyBoardHide when it
 * grows by more than 200 pixels.
 */
package com.syvira.cliped.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

/**
 * Tells when the soft keyboard shows or hides, from the change of the window's visible height.
 */
public class SoftKeyBoardListener {
    private int mVisibleHeight;

    public interface OnSoftKeyBoardChangeListener {
        void keyBoardShow(int height);

        void keyBoardHide(int height);
    }

    private SoftKeyBoardListener(Activity activity, OnSoftKeyBoardChangeListener listener) {
        View root = activity.getWindow().getDecorView();
        root.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect r = new Rect();
            root.getWindowVisibleDisplayFrame(r);
            int height = r.height();
            // The first layout only records the baseline, since zero here means no height has been
            // measured yet.
            if (mVisibleHeight == 0) {
                mVisibleHeight = height;
            } else if (mVisibleHeight - height > 200) {
                // A drop from 1920 to 1100 reports 820 and makes 1100 the new baseline; a change
                // of 200 or less reaches neither branch and leaves the baseline as it was.
                listener.keyBoardShow(mVisibleHeight - height);
                mVisibleHeight = height;
            } else if (height - mVisibleHeight > 200) {
                listener.keyBoardHide(height - mVisibleHeight);
                mVisibleHeight = height;
            }
        });
    }

    public static void setListener(Activity activity, OnSoftKeyBoardChangeListener listener) {
        new SoftKeyBoardListener(activity, listener);
    }
}
