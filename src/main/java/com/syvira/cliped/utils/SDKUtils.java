/*
 * Helpers for finished videos. onVideoExport registers a file with the device's media store,
 * onPlayVideo opens it in VideoPlayerActivity, and setCover loads a local image into a drawee
 * view. A date formatter and a connectivity check round it out.
 */
package com.syvira.cliped.utils;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import com.facebook.drawee.view.SimpleDraweeView;
import com.syvira.cliped.mvp.ui.activity.rdsdk.VideoPlayerActivity;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Helpers around the editor's output: save a made video to the gallery, play it, show a cover.
 */
public class SDKUtils {

    /** Adds the video file to the device's gallery; false when there is no such file. */
    public static boolean onVideoExport(Context context, String path) {
        // A null path, or one that is not a regular file (missing or a directory), returns false
        // before the media store is touched.
        if (path == null || !new File(path).isFile()) {
            return false;
        }
        ContentValues values = new ContentValues();
        values.put(MediaStore.Video.Media.DISPLAY_NAME, new File(path).getName());
        values.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4");
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            // Older galleries index the file where it is.
            values.put(MediaStore.Video.Media.DATA, path);
            context.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
            // Asks the media scanner to index the file at its current location.
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(path))));
            return true;
        }
        // Newer ones take a copy into Movies.
        values.put(MediaStore.Video.Media.RELATIVE_PATH, Environment.DIRECTORY_MOVIES);
        // On Q and later this creates a new entry under Movies and copies the bytes into it; the
        // original file stays where it is.
        Uri uri = context.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
        // If insert gave no uri, the stream is null, which try-with-resources allows; nothing is
        // copied, and the method returns false at the end.
        try (OutputStream out = uri == null ? null : context.getContentResolver().openOutputStream(uri)) {
            if (out != null) {
                Files.copy(new File(path).toPath(), out);
            }
        } catch (IOException e) {
            // A failed copy deletes the half-written entry, so no broken item remains in the
            // gallery; uri is non-null here because a copy was attempted.
            context.getContentResolver().delete(uri, null, null);
            return false;
        }
        // Returns true only when an entry was created and copying raised no IOException.
        return uri != null;
    }

    public static void onPlayVideo(Context context, String path) {
        Intent intent = new Intent(context, VideoPlayerActivity.class);
        // The player screen reads the file path from this extra.
        intent.putExtra(VideoPlayerActivity.ACTION_PATH, path);
        context.startActivity(intent);
    }

    public static void setCover(SimpleDraweeView view, String path) {
        // The path must be a local file; it is loaded as a file Uri.
        view.setImageURI(Uri.fromFile(new File(path)));
    }

    public static String getDate(long time) {
        // Formats epoch milliseconds in the device's default time zone as year-month-day and
        // hour:minute on a 24-hour clock.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(time));
    }

    public static boolean isNetworkOk(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Only a network that reports connected counts; a missing service or no active network
        // gives false.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
