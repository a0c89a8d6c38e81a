/*
 * Switches a FrameLayout between its own children and two overlay views, a progress bar and a
 * message text, which show creates on first use and keeps. Every status change goes through show,
 * which records the status, shows or hides the other children and sets the message that decides
 * whether the text appears.
 */
package com.syvira.cliped.widge;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Shows either its content (the children from the layout) or a loading, empty or error state
 * over it. Status: 0 content, 1 loading, 2 empty, 3 error; a tap on the empty or error state calls
 * the retry listener.
 */
public class MultipleStatusView extends FrameLayout {
    public static final int STATUS_CONTENT = 0;
    public static final int STATUS_LOADING = 1;
    public static final int STATUS_EMPTY = 2;
    public static final int STATUS_ERROR = 3;
    private View mLoadingView;
    private TextView mMessageView;
    private OnClickListener mOnRetryClickListener;
    private int mStatus = STATUS_CONTENT;

    public MultipleStatusView(Context context) {
        this(context, null);
    }

    public MultipleStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getViewStatus() {
        return mStatus;
    }

    public void setOnRetryClickListener(OnClickListener listener) {
        mOnRetryClickListener = listener;
    }

    /**
     * Any value other than 1, 2 or 3 falls to showContent, so 7 shows the children and records
     * status 0.
     */
    public void showViewByStatus(int status) {
        switch (status) {
            case STATUS_LOADING:
                showLoading();
                break;
            case STATUS_EMPTY:
                showEmpty();
                break;
            case STATUS_ERROR:
                showError();
                break;
            default:
                showContent();
                break;
        }
    }

    /** Shows the current state again, e.g. after the retry listener was set. */
    public void setViewAgain() {
        showViewByStatus(mStatus);
    }

    public void showContent() {
        show(STATUS_CONTENT, null);
    }

    public void showLoading() {
        show(STATUS_LOADING, null);
    }

    public void showEmpty() {
        show(STATUS_EMPTY, "暂无数据");
    }

    public void showError() {
        show(STATUS_ERROR, "加载失败，点击重试");
    }

    private void show(int status, String message) {
        mStatus = status;
        // The overlays are added once, after the layout's children, so the FrameLayout draws them
        // above the content.
        if (mLoadingView == null) {
            mLoadingView = new ProgressBar(getContext());
            addView(mLoadingView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            mMessageView = new TextView(getContext());
            mMessageView.setGravity(Gravity.CENTER);
            // The field is read when the tap happens, so a listener set after the first show still
            // gets taps; with none set, a tap does nothing.
            mMessageView.setOnClickListener(v -> {
                if (mOnRetryClickListener != null) {
                    mOnRetryClickListener.onClick(v);
                }
            });
            // The message view fills the whole area, so a tap anywhere on it while empty or error
            // is showing reaches the retry listener.
            addView(mMessageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Every child except the two overlays, including children added later, is visible only
            // for the content status.
            if (child != mLoadingView && child != mMessageView) {
                child.setVisibility(status == STATUS_CONTENT ? VISIBLE : GONE);
            }
        }
        mLoadingView.setVisibility(status == STATUS_LOADING ? VISIBLE : GONE);
        // Only empty and error pass a message, so loading shows the progress bar alone and content
        // shows neither overlay.
        mMessageView.setVisibility(message == null ? GONE : VISIBLE);
        mMessageView.setText(message);
    }
}
