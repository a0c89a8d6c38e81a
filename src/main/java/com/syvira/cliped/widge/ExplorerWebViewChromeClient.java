/*
 * Connects a WebView to its WebViewActivity. Page progress drives an animated progress bar, titles
 * go to the activity, location requests are answered through a dialog, and file uploads open an
 * image picker. Progress values flow from onProgressChanged through the activity to
 * ProgressHandler. The handler's mDstProgressIndex is both the animation target and the threshold
 * that filters later progress events. A file chooser request keeps the WebView's callback in
 * uploadFiles until onActivityResult answers it with the picked image or null.
 */
package com.syvira.cliped.widge;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.qmuiteam.qmui.util.QMUILangHelper;
import com.syvira.cliped.mvp.ui.activity.WebViewActivity;

import java.lang.ref.WeakReference;

public class ExplorerWebViewChromeClient extends WebChromeClient {

    private WebViewActivity mActivity;
    private ValueCallback<Uri[]> uploadFiles;

    public ExplorerWebViewChromeClient(WebViewActivity activity) {
        this.mActivity = activity;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);

        // Only progress beyond the handler's current target is sent, so repeated or lower values
        // are dropped. With a target of 40, both 30 and 40 are ignored, while 60 starts a new
        // animation.
        if (newProgress > mActivity.mProgressHandler.mDstProgressIndex)
            mActivity.sendProgressMessage(ProgressHandler.MSG_PROGRESS_CHANGE, newProgress, 100);
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);

        // Empty titles are skipped so the shown title is not blanked. The value passed on is the
        // view's own title, not the argument.
        if (!QMUILangHelper.isNullOrEmpty(title))
            mActivity.updateTitle(view.getTitle());
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        // Reporting the custom view as hidden at once declines full-screen custom views, so
        // onHideCustomView has nothing to undo.
        callback.onCustomViewHidden();
    }

    @Override
    public void onHideCustomView() {
    }

    @Override
    public void onGeolocationPermissionsShowPrompt(final String s, final GeolocationPermissions.Callback callback) {
        // Allow, deny and cancel each answer the callback once. The false retain flag means the
        // choice is not remembered, so the prompt can come again for the same origin.
        new AlertDialog.Builder(mActivity)
                .setMessage(s + " 请求获取您的位置信息")
                .setPositiveButton("允许", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callback.invoke(s, true, false);
                    }
                })
                .setNegativeButton("拒绝", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callback.invoke(s, false, false);
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        callback.invoke(s, false, false);
                    }
                })
                .show();
        super.onGeolocationPermissionsShowPrompt(s, callback);
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        this.uploadFiles = filePathCallback;
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("image/*");
        // Request code 1001 must match the check in onActivityResult. Returning true tells the
        // WebView its callback will be answered later, so the activity has to pass its result to
        // onActivityResult or uploadFiles stays pending.
        mActivity.startActivityForResult(Intent.createChooser(i, "Choose"), 1001);
        return true;
    }

    /**
     * An OK result without an intent or data delivers null. A cancel delivers null. Any
     * other result code leaves uploadFiles pending.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1001) {
                if (null != uploadFiles) {
                    Uri uri = null;
                    if (null != intent && resultCode == Activity.RESULT_OK) {
                        uri = intent.getData();
                    }
                    uploadFiles.onReceiveValue(uri != null ? new Uri[]{uri} : null);
                    // Cleared after use because a WebView file callback takes one answer; the next
                    // chooser request stores a fresh one.
                    uploadFiles = null;
                }
            }
        } else if (resultCode == Activity.RESULT_CANCELED) {
            if (null != uploadFiles) {
                uploadFiles.onReceiveValue(null);
                uploadFiles = null;
            }
        }
    }


    public static class ProgressHandler extends Handler {
        public static final int MSG_PROGRESS_CHANGE = 0x00;
        public static final int MSG_RESET = 0x01;
        /**
         * Held weakly so a queued message does not keep a closed activity alive. Messages that
         * arrive after it is collected are ignored.
         */
        private WeakReference<WebViewActivity> mActivity;
        private ObjectAnimator mAnimator;
        /**
         * Target of the running animation. onProgressChanged reads it as the progress threshold,
         * and MSG_RESET sets it back to 0 so the next page starts from zero.
         */
        public int mDstProgressIndex;
        private int mDuration;

        public ProgressHandler(WebViewActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        public void handleMessage(Message msg) {
            final WebViewActivity activity = mActivity.get();
            if (activity == null) return;
            if (activity.mProgressBar != null) {
                switch (msg.what) {
                    case MSG_PROGRESS_CHANGE:
                        activity.mIsPageFinished = false;
                        // arg1 is the target progress and arg2 the animation length in
                        // milliseconds.
                        mDstProgressIndex = msg.arg1;
                        mDuration = msg.arg2;

                        activity.mProgressBar.setVisibility(View.VISIBLE);
                        // A running animation is cancelled so the new one starts from the bar's
                        // current value, rather than two animators writing progress.
                        if (mAnimator != null && mAnimator.isRunning())
                            mAnimator.cancel();
                        mAnimator = ObjectAnimator.ofInt(activity.mProgressBar, "progress", mDstProgressIndex);
                        mAnimator.setDuration(mDuration);
                        mAnimator.addListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                // Hiding is delayed 500 ms after the bar reaches 100, so the full
                                // bar stays visible briefly before MSG_RESET hides it.
                                if (activity.mProgressBar != null && activity.mProgressBar.getProgress() == 100)
                                    sendEmptyMessageDelayed(MSG_RESET, 500);
                            }
                        });
                        mAnimator.start();
                        break;
                    case MSG_RESET:
                        mDstProgressIndex = 0;
                        mDuration = 0;
                        activity.mProgressBar.setProgress(0);
                        activity.mProgressBar.setVisibility(View.GONE);
                        if (mAnimator != null && mAnimator.isRunning())
                            mAnimator.cancel();
                        mAnimator = ObjectAnimator.ofInt(activity.mProgressBar, "progress", 0);
                        mAnimator.setDuration(0);
                        mAnimator.removeAllListeners();
                        // Only reset marks the page finished; each progress message sets the flag
                        // back to false.
                        activity.mIsPageFinished = true;
                        break;
                }
            }
        }
    }


}
