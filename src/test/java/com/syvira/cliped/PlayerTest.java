/*
 * Plays a three-byte file written into the app's external files directory through
 * VideoPlayerActivity. It checks that the player records the file in the media store's video
 * collection under its own file name, and that tapping the video while it plays pauses it.
 */
package com.syvira.cliped;

import android.content.Intent;
import android.provider.MediaStore;

import com.rd.veuisdk.VideoView;
import com.syvira.cliped.mvp.ui.activity.rdsdk.VideoPlayerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowContentResolver;

import java.io.File;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
public class PlayerTest extends AppTest {

    @Test
    public void madeVideoIsSavedToTheGalleryAndPausesOnTap() throws Exception {
        grantStorage();
        File made = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "made.mp4");
        Files.write(made.toPath(), new byte[]{9, 9, 9});
        VideoPlayerActivity player = launch(new Intent(RuntimeEnvironment.getApplication(), VideoPlayerActivity.class)
                .putExtra(VideoPlayerActivity.ACTION_PATH, made.getAbsolutePath()));
        // Playback starts asynchronously, so the checks below wait until the view reports that it
        // is playing.
        waitFor(() -> ((VideoView) player.findViewById(R.id.svpriview)).isPlaying());

        // The first insert that Robolectric's resolver recorded is expected to be the gallery
        // entry.
        ShadowContentResolver.InsertStatement saved = Shadows.shadowOf(player.getContentResolver()).getInsertStatements().get(0);
        assertEquals(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, saved.getUri());
        assertEquals("made.mp4", saved.getContentValues().getAsString(MediaStore.Video.Media.DISPLAY_NAME));

        // The tap arrives while the video is playing, so it pauses playback and isPlaying turns
        // false.
        tap(player.findViewById(R.id.svpriview));
        assertFalse(((VideoView) player.findViewById(R.id.svpriview)).isPlaying());
    }
}
