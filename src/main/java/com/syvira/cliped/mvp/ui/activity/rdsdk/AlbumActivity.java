/*
 * Acts as a pass-through album picker. On creation it at once launches the system pick screen for
 * the data URI it was started with. When a result comes back, it turns the chosen item into a file
 * path and passes a one-element list to SdkEntry.onCustomizeAlbum. It calls finish at the end of
 * every result, so it shows no screen of its own.
 */
package com.syvira.cliped.mvp.ui.activity.rdsdk;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import com.rd.veuisdk.SdkEntry;

import java.util.ArrayList;

/**
 * 自定义相册示例：展示sdk自定义相册功能
 */
public class AlbumActivity extends Activity {
    private final int REQUESTCODE_FOR_SYSTEM_ALBUM = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        // The incoming intent's data URI decides which collection ACTION_PICK lists.
        Intent intent1 = new Intent(Intent.ACTION_PICK, intent.getData());
        startActivityForResult(intent1, REQUESTCODE_FOR_SYSTEM_ALBUM);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == REQUESTCODE_FOR_SYSTEM_ALBUM && null != data) {
            ArrayList<String> list = new ArrayList<String>();
            Uri uriVideo = data.getData();
            // A file URI already carries the path. Any other scheme is resolved through the
            // content resolver by reading the first row's DATA column.
            if ("file".equals(uriVideo.getScheme())) {
                list.add(uriVideo.getPath());
            } else {
                String[] proj = {MediaStore.Video.Media.DATA};
                Cursor actualVideocursor = getContentResolver().query(uriVideo, proj, null, null, null);// 查询视频
                actualVideocursor.moveToFirst();
                String videoPath = actualVideocursor.getString(actualVideocursor.getColumnIndex(proj[0]));// 视频路径
                actualVideocursor.close();
                list.add(videoPath);
            }
            SdkEntry.onCustomizeAlbum(this, list);
        }
        // Runs whether or not a selection was made, so cancelling the picker also closes this
        // activity.
        finish();
    }
}
