package com.syvira.cliped;

import android.content.Intent;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.rd.veuisdk.AEPreviewActivity;
import com.rd.veuisdk.SelectMediaActivity;
import com.syvira.cliped.mvp.model.entity.ToolSection;
import com.syvira.cliped.mvp.ui.activity.AddWeChatServiceActivity;
import com.syvira.cliped.mvp.ui.activity.MineActivity;
import com.stx.xhb.androidx.XBanner;
import com.syvira.cliped.mvp.ui.activity.ToolActivity;
import com.syvira.cliped.mvp.ui.activity.WebViewActivity;
import com.syvira.cliped.mvp.ui.activity.rdsdk.VideoPlayerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ToolTest extends AppTest {

    /** The tool box, as the app's link opens it (ads and banners carry it). */
    private static ToolActivity open() {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("cliped://tool"));
        link.setClassName("com.syvira.cliped", ToolActivity.class.getName());
        return launch(link);
    }

    @SuppressWarnings("unchecked")
    private static void tapTool(ToolActivity tool, int toolId) {
        RecyclerView grid = tool.findViewById(R.id.rv_grid);
        waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() > 1);
        BaseQuickAdapter<ToolSection, ?> adapter = (BaseQuickAdapter<ToolSection, ?>) grid.getAdapter();
        List<ToolSection> rows = adapter.getData();
        grid.measure(0, 0);
        // A tall layout binds every row, so whichever position is chosen has a view holder.
        grid.layout(0, 0, 1080, 20000);
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i).t != null && rows.get(i).t.getToolId() == toolId) {
                tap(grid.findViewHolderForAdapterPosition(i + adapter.getHeaderLayoutCount()).itemView);
                return;
            }
        }
        // An id not present in the grid fails the test and names the missing id.
        throw new AssertionError("no tool " + toolId);
    }

    @Test
    public void albumEffectToolTakesTwentyPhotosAndHandsItsResultToThePlayer() throws Exception {
        grantStorage();
        // Twenty-one photos are added, one more than the editor is expected to receive, so the
        // selection must stop at 20.
        for (int i = 0; i < 21; i++) {
            inGallery("trip" + i + ".jpg", new byte[]{5, 6, (byte) i});
        }
        ToolActivity tool = open();
        tapTool(tool, 4);
        runForResult(tool, nextStarted(tool, SelectMediaActivity.class));
        Intent toEditor = nextStarted(tool, AEPreviewActivity.class);
        assertEquals(20, toEditor.getStringArrayListExtra("extra_media").size());
        runForResult(tool, toEditor);
        Intent player = nextStarted(tool, VideoPlayerActivity.class);
        // The player's path must point to a file that exists, written by the editor's export.
        assertTrue(new File(player.getStringExtra(VideoPlayerActivity.ACTION_PATH)).isFile());
    }

    @Test
    public void eachKindOfToolHandsOverAndItsResultPlays() {
        grantStorage();
        inGallery("clip.mp4", new byte[]{1});
        ToolActivity tool = open();
        // MV goes straight to the editor. The banner and each category's title take a whole row of
        // the grid.
        tapTool(tool, 2);
        RecyclerView grid = tool.findViewById(R.id.rv_grid);
        assertEquals(grid.getWidth(), grid.findViewHolderForAdapterPosition(0).itemView.getWidth());
        assertEquals(grid.getWidth(), grid.findViewHolderForAdapterPosition(1).itemView.getWidth());
        // Tool 2 starts the editor with no picker step, and its result must go on to the player.
        runForResult(tool, nextStarted(tool, AEPreviewActivity.class));
        nextStarted(tool, VideoPlayerActivity.class);
        // 变速 picks its video first; 高清拍摄 records with the camera.
        for (int toolId : new int[]{6, 16}) {
            tapTool(tool, toolId);
            runForResult(tool, nextStarted(tool, SelectMediaActivity.class));
            runForResult(tool, nextStarted(tool, AEPreviewActivity.class));
            assertTrue(new File(nextStarted(tool, VideoPlayerActivity.class).getStringExtra(VideoPlayerActivity.ACTION_PATH)).isFile());
        }
        tapTool(tool, 5);
        // Tool 5 opens a web page instead of the editor, and the page is identified by its title
        // extra.
        assertEquals("在线去水印", nextStarted(tool, WebViewActivity.class).getStringExtra("EXTRA_TITLE"));
    }

    @Test
    public void editedVideoIsKeptAsADraftOnTheMineScreen() {
        grantStorage();
        inGallery("clip.mp4", new byte[]{1});
        ToolActivity tool = open();
        // Tool 3 goes straight to the editor, and that editing leaves the draft the Mine screen
        // lists below.
        tapTool(tool, 3);
        runForResult(tool, nextStarted(tool, AEPreviewActivity.class));

        MineActivity mine = start(MineActivity.class);
        RecyclerView drafts = drafts(mine, 1);

        // Reopened, the draft is edited again and the result plays.
        assertEquals("时长 3.0秒", ((TextView) drafts.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvDuration)).getText().toString());
        tap(drafts.findViewHolderForAdapterPosition(0).itemView);
        runForResult(mine, nextStarted(mine, AEPreviewActivity.class));
        nextStarted(mine, VideoPlayerActivity.class);

        // A long press offers to delete it, and doesn't open it as well.
        Shadows.shadowOf(mine).clearNextStartedActivities();
        View draft = drafts.findViewHolderForAdapterPosition(0).itemView;
        // The press is held 100 ms beyond the platform's long-press timeout, and the looper is
        // advanced by that much between down and up, so the long-press callback runs before the up
        // event arrives.
        long held = ViewConfiguration.getLongPressTimeout() + 100;
        draft.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        ShadowLooper.idleMainLooper(held, TimeUnit.MILLISECONDS);
        draft.dispatchTouchEvent(MotionEvent.obtain(0, held, MotionEvent.ACTION_UP, 1, 1, 0));
        ShadowLooper.idleMainLooper();
        // Nothing may start, which shows the long press was not also taken as a tap.
        assertNull(Shadows.shadowOf(mine).getNextStartedActivity());
        tap(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "删除"));
        // Choosing delete must empty the adapter's data, which the test waits for in case the
        // removal completes asynchronously.
        waitFor(() -> ((BaseQuickAdapter<?, ?>) drafts.getAdapter()).getData().isEmpty());
    }

    @Test
    public void addGroupOpensCustomerService() {
        ToolActivity tool = open();
        tap(tool.findViewById(R.id.rl_add_group));
        // The add-group row is expected to open the customer-service screen.
        nextStarted(tool, AddWeChatServiceActivity.class);
    }
}
