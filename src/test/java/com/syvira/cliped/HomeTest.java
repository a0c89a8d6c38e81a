/*
 * Tests the home screen's list of sections against the server's data: the view type of each
 * section, the More and change-batch buttons, the VIP button's login gate and the update check.
 * sections waits for the five items, then lays the list out tall enough that every row has a view
 * holder. One test restarts the shared server on a temporary copy of the data with a tag added at
 * the front, and restores the original data in its finally block so later tests see it unchanged.
 * The update tests set the static hasRequestUpdate flag by reflection, because the check runs only
 * while it is false.
 */
package com.syvira.cliped;

import android.content.Intent;

import android.net.ConnectivityManager;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.syvira.cliped.mvp.model.entity.UpdateBean;
import com.syvira.cliped.mvp.ui.activity.MainActivity;
import com.syvira.cliped.mvp.ui.activity.PayActivity;
import com.syvira.cliped.mvp.ui.activity.ReLoginActivity;
import com.syvira.cliped.mvp.ui.activity.TagAllDataActivity;
import com.syvira.cliped.mvp.ui.adapter.HomeAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.stream.Stream;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class HomeTest extends AppTest {

    private static RecyclerView sections(MainActivity main) {
        RecyclerView list = main.findViewById(R.id.main_rv_content);
        // Five sections is the count the server's data yields; the wait fails after 10 s
        // otherwise.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 5);
        list.measure(0, 0);
        // A height of 20000 is enough for every section to be bound, so each position has a view
        // holder.
        list.layout(0, 0, 1080, 20000);
        return list;
    }

    @Test
    public void sectionsFollowTheirTags() {
        grantStorage();
        RecyclerView list = sections(start(MainActivity.class));
        RecyclerView.Adapter adapter = list.getAdapter();
        assertEquals(HomeAdapter.BANNER_TYPE, adapter.getItemViewType(0));
        assertEquals(HomeAdapter.HORIZONTAL_TYPE, adapter.getItemViewType(1));
        assertEquals(HomeAdapter.FOUR_TYPE, adapter.getItemViewType(2));
        assertEquals(HomeAdapter.NORMAL_FOUR_TYPE, adapter.getItemViewType(3));
    }

    @Test
    public void moreOpensTheTagScreenAtTheSection() {
        grantStorage();
        MainActivity main = start(MainActivity.class);
        RecyclerView list = sections(main);
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.item_home_horizontal_rl_more).performClick();
        Intent intent = nextStarted(main, TagAllDataActivity.class);
        // For the second section, at list position 1, the tag screen opens at tab 1.
        assertEquals(1, intent.getIntExtra("position", -1));
    }

    @Test
    public void vipAsksToLogInFirstThenOpensPay() {
        MainActivity main = start(MainActivity.class);
        tap(main.findViewById(R.id.main_iv_vip));
        nextStarted(main, ReLoginActivity.class);
        // loginByPhone uses its own login screen; the home screen stays open and is tapped again
        // once the login screen finishes.
        loginByPhone("13000130011");
        tap(main.findViewById(R.id.main_iv_vip));
        nextStarted(main, PayActivity.class);
    }

    @Test
    public void changeBatchReloadsTheSection() {
        grantStorage();
        MainActivity main = start(MainActivity.class);
        RecyclerView list = sections(main);
        RecyclerView grid = list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.item_home_four_rv_content);
        // The data list is kept by reference, so a reload that hands the adapter a new list shows
        // up as a different object.
        Object before = ((BaseQuickAdapter<?, ?>) grid.getAdapter()).getData();
        tap(list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.item_home_four_ll_replace));
        waitFor(() -> {
            // The list is laid out again on each poll, because a reload may rebind the section to
            // another holder.
            list.layout(0, 0, 1080, 20000);
            RecyclerView now = list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.item_home_four_rv_content);
            return ((BaseQuickAdapter<?, ?>) now.getAdapter()).getData() != before;
        });
    }

    @Test
    public void aTagWithoutVideosShiftsNoOtherSection() throws Exception {
        // A new tag with no videos yet comes first on the home list, so it shows no section.
        Path given = Paths.get("stubs", "server", "data");
        Path data = Files.createTempDirectory("data");
        // Files.walk lists each directory before its contents, so folders exist before their files
        // are copied; the root maps onto the temporary directory itself.
        try (Stream<Path> files = Files.walk(given)) {
            for (Path file : (Iterable<Path>) files::iterator) {
                Files.copy(file, data.resolve(given.relativize(file).toString()), StandardCopyOption.REPLACE_EXISTING);
            }
        }
        String tags = new String(Files.readAllBytes(data.resolve("tags.json")), StandardCharsets.UTF_8);
        // The new tag is put first in the tags array; the bracket is escaped because replaceFirst
        // takes a regular expression.
        Files.write(data.resolve("tags.json"), tags.replaceFirst("\"tags\": \\[",
                "\"tags\": [{\"tagId\": 39, \"tagName\": \"新品\"},").getBytes(StandardCharsets.UTF_8));
        // The same port is used again, so the app reaches the copied data without any change of
        // address.
        server.stop();
        server = new StandInServer(StandInServer.DEFAULT_PORT, data);
        server.start();
        try {
            grantStorage();
            MainActivity main = start(MainActivity.class);
            RecyclerView list = sections(main);
            // More on 卡点 opens its own tab, the third after 新品 and 热门推荐.
            list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.item_home_horizontal_rl_more).performClick();
            Intent intent = nextStarted(main, TagAllDataActivity.class);
            // With 新品 added first, 卡点's tab moves from index 1 to index 2, so the tab follows the
            // tag and not the list position.
            assertEquals(2, intent.getIntExtra("position", -1));
            // Change batch on 官方精选 fetches 官方精选 again, not the tag at its position.
            RecyclerView.Adapter adapter = list.getAdapter();
            // A one-element array lets the observer, declared inside the method, set the flag.
            boolean[] reloaded = {false};
            adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onItemRangeChanged(int positionStart, int itemCount) {
                    reloaded[0] = true;
                }
            });
            tap(list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.item_home_four_ll_replace));
            waitFor(() -> reloaded[0]);
            // The reload must leave the section as FOUR_TYPE, which shows it reloaded 官方精选 and not
            // the tag now at that index.
            assertEquals(HomeAdapter.FOUR_TYPE, adapter.getItemViewType(2));
        } finally {
            // This runs even when a check fails, so the next tests get the original data back.
            server.stop();
            server = new StandInServer(StandInServer.DEFAULT_PORT, given);
            server.start();
        }
    }

    @Test
    public void reconnectingAsksForTheUpdateAgain() throws Exception {
        grantStorage();
        Field asked = MainActivity.class.getDeclaredField("hasRequestUpdate");
        asked.setAccessible(true);
        // Setting the flag to true makes the screen skip the update check at start, and the
        // assertion below shows no dialog came up.
        asked.setBoolean(null, true);
        MainActivity main = start(MainActivity.class);
        sections(main);
        assertEquals(null, main.getSupportFragmentManager().findFragmentByTag("dialog"));
        // Clearing the flag lets the broadcast below run the check again.
        asked.setBoolean(null, false);
        // The network comes back: the watchdog tells the open screens.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("dialog") != null);
    }

    @Test
    public void newerVersionOffersTheUpdate() throws Exception {
        grantStorage();
        // The check runs once a process; earlier tests ran in this one.
        Field asked = MainActivity.class.getDeclaredField("hasRequestUpdate");
        asked.setAccessible(true);
        asked.setBoolean(null, false);
        MainActivity main = start(MainActivity.class);
        waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("dialog") != null);
        Fragment dialog = main.getSupportFragmentManager().findFragmentByTag("dialog");
        // Fetches from earlier tests are counted first, so the check below measures only this
        // download.
        int fetched = server.fetchesOf("cliped-2.0.1.apk");
        dialog.getView().findViewById(R.id.btn_ok).performClick();
        // The screen turns while the new package downloads. It is fetched once, then handed to
        // the installer.
        MainActivity turned = recreate(main);
        Intent install = nextStarted(turned);
        // Other screens started first are skipped until the installer's VIEW intent appears.
        while (!Intent.ACTION_VIEW.equals(install.getAction())) {
            install = nextStarted(turned);
        }
        assertEquals(fetched + 1, server.fetchesOf("cliped-2.0.1.apk"));
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The installer reads the download through the app's provider, as Android 7 and later ask.
        assertEquals("content", install.getData().getScheme());
        assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        try (InputStream apk = turned.getContentResolver().openInputStream(install.getData())) {
            // The whole package, 2048 bytes, can be read through the content URI the installer
            // gets.
            assertEquals(2048, apk.readAllBytes().length);
        }

        // A forced update whose package can't be downloaded keeps the user at its download.
        ShadowLooper.idleMainLooper();
        // The package link points at a file the server doesn't have, so the download must fail.
        turned.showUpdateDialog(true, new Gson().fromJson("{\"versionCode\":\"999\",\"updateStatus\":1,"
                + "\"packageLink\":\"http://127.0.0.1:8765/files/missing.bin\"}", UpdateBean.class));
        ShadowLooper.idleMainLooper();
        turned.getSupportFragmentManager().findFragmentByTag("dialog").getView().findViewById(R.id.btn_ok).performClick();
        ShadowLooper.idleMainLooper();
        DialogFragment download = (DialogFragment) turned.getSupportFragmentManager().findFragmentByTag("download_apk");
        // The sleep gives the failed download time to end in the background before the dialog is
        // checked.
        Thread.sleep(1000);
        ShadowLooper.idleMainLooper();
        // The download dialog is still added and showing after the failure, so the user isn't let
        // past a forced update.
        assertTrue(download.isAdded() && download.getDialog().isShowing());
    }
}
