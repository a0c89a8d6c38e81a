/*
 * Tests the two activities that pass deep links on to other screens. link builds a VIEW intent for
 * the URI with an explicit class, so launch can build it. The album test answers the system picker
 * with a file URI and expects its path handed back under "album_result". The trim test expects the
 * editor to be started and the dialog to finish.
 */
package com.syvira.cliped;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.rd.veuisdk.SelectMediaActivity;
import com.syvira.cliped.mvp.ui.activity.rdsdk.AlbumActivity;
import com.syvira.cliped.mvp.ui.activity.rdsdk.DialogActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class BridgesTest extends AppTest {

    private static Intent link(String uri, Class<?> type) {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        // launch reads getComponent, so without an explicit class name it would fail before any
        // activity is built.
        link.setClassName("com.syvira.cliped", type.getName());
        return link;
    }

    @Test
    public void albumHandsThePickedVideoToTheEditor() {
        AlbumActivity album = launch(link("cliped://album", AlbumActivity.class));
        // No wait is needed: the pick request is already queued once launch returns.
        Intent pick = Shadows.shadowOf(album).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // The system picker answers with a file.
        Shadows.shadowOf(album).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("file:///sdcard/DCIM/a.mp4")));
        waitFor(album::isFinishing);
        ArrayList<String> handed = Shadows.shadowOf(album).getResultIntent().getStringArrayListExtra("album_result");
        assertEquals("/sdcard/DCIM/a.mp4", handed.get(0));
    }

    @Test
    public void trimChoiceOpensTheEditor() {
        DialogActivity dialog = launch(link("cliped://trim", DialogActivity.class));
        tap(dialog.findViewById(R.id.btnTrimVideo));
        nextStarted(dialog, SelectMediaActivity.class);
        assertEquals(true, dialog.isFinishing());
    }
}
