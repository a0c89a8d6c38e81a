package com.syvira.cliped;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.rd.veuisdk.AEPreviewActivity;
import com.rd.veuisdk.SelectMediaActivity;
import com.rd.veuisdk.utils.PathUtils;
import com.syvira.cliped.basic.cache.MemoryCacheDouCe;
import com.syvira.cliped.mvp.ui.activity.MainActivity;
import com.syvira.cliped.mvp.ui.activity.MineActivity;
import com.syvira.cliped.mvp.ui.activity.rdsdk.AEDetailActivity;
import com.syvira.cliped.mvp.ui.activity.rdsdk.VideoPlayerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MakeVideoTest extends AppTest {

    @Test
    public void templateMadeWithMyPhotoIsPublishedWhenTheUserKeepsThatChoice() throws Exception {
        grantStorage();
        loginByPhone("13900139111");
        inGallery("me.jpg", new byte[]{1, 2, 3, 4});
        MainActivity main = start(MainActivity.class);

        // Turned off on the editor's export step, nothing is published.
        VideoPlayerActivity player = launch(make(main, false));
        ShadowLooper.idleMainLooper();
        Thread.sleep(500);
        ShadowLooper.idleMainLooper();
        assertEquals(0, server.publishedCount("13900139111"));
        // The template's zip was downloaded and unpacked, and its audio downloaded.
        assertTrue(new File(new File(PathUtils.getRdAEPath()).listFiles(File::isDirectory)[0], "config.json").isFile());
        assertEquals(1, new File(PathUtils.getRdMusic()).list().length);
        File made = new File(player.getIntent().getStringExtra(VideoPlayerActivity.ACTION_PATH));
        assertArrayEquals(new byte[]{1, 2, 3, 4}, Files.readAllBytes(made.toPath()));

        // Kept on, the made video is uploaded, published and listed on Mine.
        launch(make(main, true));
        waitFor(() -> server.publishedCount("13900139111") == 1);
        assertEquals("视频上传成功", ShadowToast.getTextOfLatestToast());
        MineActivity mine = start(MineActivity.class);
        RecyclerView releases = mine.findViewById(R.id.recyclerView);
        waitFor(() -> releases.getAdapter() != null && releases.getAdapter().getItemCount() == 1);

        // A draft reopened from Mine offers no choice and plays without publishing again.
        tap(drafts(mine, 2).findViewHolderForAdapterPosition(0).itemView);
        runForResult(mine, nextStarted(mine, AEPreviewActivity.class));
        launch(nextStarted(mine, VideoPlayerActivity.class));
        // The player turns uploading off (and drops the flag) when the export offered no choice.
        assertNull(MemoryCacheDouCe.getObject("upload_platform"));
        Thread.sleep(500);
        ShadowLooper.idleMainLooper();
        assertEquals(1, server.publishedCount("13900139111"));
    }

    /** Opens a home video's template, makes it with the newest photo; the player's intent. */
    private static Intent make(MainActivity main, boolean publish) {
        Intent toDetail = openFirstHomeVideo(main);
        AEDetailActivity detail = launch(toDetail);
        waitFor(() -> detail.findViewById(R.id.btnPreview).isEnabled());
        detail.findViewById(R.id.btnPreview).performClick();

        // The template's audio and zip download, then the editor's picker and renderer run.
        runForResult(detail, nextStarted(detail, SelectMediaActivity.class));
        Intent toEditor = nextStarted(detail, AEPreviewActivity.class);
        AEPreviewActivity editor = launch(toEditor);
        View root = editor.getWindow().getDecorView();
        CheckBox choice = (CheckBox) withText(root, "发布到卡点视频");
        assertTrue(choice.isChecked());
        if (!publish) {
            tap(choice);
        }
        tap(withText(root, "导出"));
        returnResult(detail, toEditor, editor);
        returnResult(main, toDetail, detail);
        return nextStarted(main, VideoPlayerActivity.class);
    }
}
