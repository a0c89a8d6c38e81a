/* Plain stand-in for the video-editing SDK (com.rd.*), a host SDK that is not rebuilt here: only the members this app calls. */
package com.rd.veuisdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Parcelable;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * The media picker: takes the newest files of the gallery folder (DCIM), as many as asked, and
 * returns their paths ("album_result") and uris ("extra_media_list"); as the camera, the first is
 * also the recorded video ("intent_key_video_path").
 */
public class SelectMediaActivity extends Activity {
    static final String EXTRA_COUNT = "extra_count";
    static final String EXTRA_CAMERA = "extra_camera";

    public static void onAEMedia(Context context, int picNum, int videoNum, int requestCode, boolean isVip) {
        SdkEntry.start(context, new Intent(context, SelectMediaActivity.class).putExtra(EXTRA_COUNT, Math.max(1, picNum + videoNum)), requestCode);
    }

    /** The paths of the newest files in the gallery folder, at most count. */
    static ArrayList<String> newest(int count) {
        File[] files = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).listFiles(File::isFile);
        ArrayList<String> paths = new ArrayList<>();
        if (files != null) {
            Arrays.sort(files, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
            for (int i = 0; i < files.length && i < count; i++) {
                paths.add(files[i].getAbsolutePath());
            }
        }
        return paths;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayList<String> paths = newest(getIntent().getIntExtra(EXTRA_COUNT, 1));
        ArrayList<Parcelable> uris = new ArrayList<>();
        for (String path : paths) {
            uris.add(Uri.fromFile(new File(path)));
        }
        if (paths.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent().putStringArrayListExtra("album_result", paths)
                    .putParcelableArrayListExtra("extra_media_list", uris)
                    .putExtra("intent_key_video_path", getIntent().getBooleanExtra(EXTRA_CAMERA, false) ? paths.get(0) : null));
        }
        finish();
    }
}
