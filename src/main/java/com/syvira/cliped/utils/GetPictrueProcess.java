/*
 * Builds the intent for the system crop action on a picked image and names the file the cropped
 * result is written to. getAfterCropImagePath and cropAvatar use the same path, so after the crop
 * returns the caller reads the image from getAfterCropImagePath.
 */
package com.syvira.cliped.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;

/**
 * Builds the system crop request for a picked picture; the cropped square lands in a fixed file
 * in the app's cache.
 */
public class GetPictrueProcess {
    private final Activity mActivity;

    public GetPictrueProcess(Activity activity) {
        mActivity = activity;
    }

    public String getAfterCropImagePath() {
        // Uses the external cache when there is one and the internal cache otherwise; each crop
        // overwrites the same avatar_crop.jpg.
        return new File(mActivity.getExternalCacheDir() != null ? mActivity.getExternalCacheDir() : mActivity.getCacheDir(),
                "avatar_crop.jpg").getAbsolutePath();
    }

    public Intent cropAvatar(Uri uri) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        // Lets the crop app read the source uri.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra("crop", "true");
        // A 1:1 aspect ratio with a 300 × 300 output gives a square avatar.
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 300);
        intent.putExtra("outputY", 300);
        // No bitmap comes back in the result intent; the image is written to EXTRA_OUTPUT instead.
        intent.putExtra("return-data", false);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(getAfterCropImagePath())));
        intent.putExtra("outputFormat", "JPEG");
        return intent;
    }
}
