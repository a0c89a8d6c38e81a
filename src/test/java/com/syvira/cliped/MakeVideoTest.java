package com.syvira.cliped;

import android.content.Intent;
import android.os.Environment;


import com.rd.veuisdk.AEPreviewActivity;
import com.rd.veuisdk.SelectMediaActivity;
import com.syvira.cliped.mvp.ui.activity.MainActivity;
import com.syvira.cliped.mvp.ui.activity.rdsdk.AEDetailActivity;
import com.syvira.cliped.mvp.ui.activity.rdsdk.VideoPlayerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MakeVideoTest extends AppTest {

    @Test
    public void templateMadeWithMyPhotoOpensThePlayer() throws Exception {
        grantStorage();
        File photo = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "me.jpg");
        photo.getParentFile().mkdirs();
        Files.write(photo.toPath(), new byte[]{1, 2, 3, 4});

        MainActivity main = start(MainActivity.class);
        Intent toDetail = openFirstHomeVideo(main);
        AEDetailActivity detail = launch(toDetail);
        waitFor(() -> detail.findViewById(R.id.btnPreview).isEnabled());
        detail.findViewById(R.id.btnPreview).performClick();

        // The template's audio and zip download, then the editor's picker and renderer run.
        runForResult(detail, nextStarted(detail, SelectMediaActivity.class));
        runForResult(detail, nextStarted(detail, AEPreviewActivity.class));
        returnResult(main, toDetail, detail);

        Intent player = nextStarted(main, VideoPlayerActivity.class);
        File made = new File(player.getStringExtra(VideoPlayerActivity.ACTION_PATH));
        assertTrue(made.isFile());
        assertArrayEquals(new byte[]{1, 2, 3, 4}, Files.readAllBytes(made.toPath()));
    }
}
