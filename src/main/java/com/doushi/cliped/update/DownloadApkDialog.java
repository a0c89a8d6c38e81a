/*
 * Shows a dialog holding a horizontal progress bar while the APK at the given URL downloads, then
 * opens the system installer on it. go2Me passes the URL as an argument and sets cancelability;
 * onCreateDialog makes a new bar each time but starts the download only once. The download runs on
 * its own thread and reaches the UI only through posts to mMain: progress goes to whatever bar
 * mProgressBar holds when the post runs, success leads to install, and failure closes the dialog
 * only when it is cancelable, so a forced update stays on screen.
 */
package com.doushi.cliped.update;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads the new APK with a progress bar, then hands it to the system installer. A forced
 * update can't be dismissed, and stays up when its download fails.
 */
public class DownloadApkDialog extends DialogFragment {
    private static final String KEY_URL = "url";
    /**
     * Bound to the main looper so every posted lambda runs on the UI thread; the worker thread
     * never touches views itself.
     */
    private final Handler mMain = new Handler(Looper.getMainLooper());
    /**
     * Null until the first onCreateDialog; afterwards its being set marks that a download is
     * already running.
     */
    private ProgressBar mProgressBar;

    public static void go2Me(FragmentActivity activity, String url, boolean cancelable) {
        DownloadApkDialog dialog = new DownloadApkDialog();
        Bundle args = new Bundle();
        args.putString(KEY_URL, url);
        dialog.setArguments(args);
        // false blocks back and outside taps, and download's failure path reads it too.
        dialog.setCancelable(cancelable);
        dialog.show(activity.getSupportFragmentManager(), "download_apk");
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Kept when the screen turns: the new dialog gets a new bar, and the running download
        // goes on into it instead of a second one starting.
        setRetainInstance(true);
        // The retained instance keeps this field across rotation, so non-null here means a
        // recreation, not a first start.
        boolean downloading = mProgressBar != null;
        mProgressBar = new ProgressBar(requireContext(), null, android.R.attr.progressBarStyleHorizontal);
        mProgressBar.setMax(100);
        if (!downloading) {
            download(getArguments().getString(KEY_URL), new File(requireContext().getExternalCacheDir(), "update.apk"));
        }
        return new AlertDialog.Builder(requireContext()).setTitle("正在下载新版本").setView(mProgressBar).create();
    }

    private void download(String url, File target) {
        new Thread(() -> {
            // execute blocks, hence the separate thread; the try closes the response on every
            // path.
            try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
                ResponseBody body = response.body();
                if (!response.isSuccessful() || body == null) {
                    // A non-2xx code or a missing body is handled exactly like a network error, by
                    // the catch below.
                    throw new java.io.IOException("HTTP " + response.code());
                }
                // contentLength is -1 when the server sends no length, in which case progress
                // stays at 0.
                long total = body.contentLength();
                long done = 0;
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(target)) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                        done += n;
                        // Computed in long, so large files don't overflow; e.g. 4,096,000 of
                        // 8,192,000 bytes gives 409,600,000 / 8,192,000 = 50.
                        int progress = total > 0 ? (int) (done * 100 / total) : 0;
                        mMain.post(() -> mProgressBar.setProgress(progress));
                    }
                }
                mMain.post(() -> install(target));
            } catch (Exception e) {
                mMain.post(() -> {
                    // isAdded skips a dialog already gone; a non-cancelable one is left up with
                    // its bar stopped.
                    if (isAdded() && isCancelable()) {
                        dismissAllowingStateLoss();
                    }
                });
            }
        }).start();
    }

    private void install(File apk) {
        // The download may finish after the fragment is detached, when requireContext would throw.
        if (!isAdded()) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // From Android 7 a file URI may not leave the app, so the installer reads it through the
        // app's FileProvider.
        Uri uri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                ? FileProvider.getUriForFile(requireContext(), requireContext().getPackageName() + ".fileprovider", apk)
                : Uri.fromFile(apk);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // READ_URI lets the installer open the content URI; NEW_TASK starts it as its own task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(intent);
        // Allowing state loss avoids an exception when the activity has already saved its state.
        dismissAllowingStateLoss();
    }
}
