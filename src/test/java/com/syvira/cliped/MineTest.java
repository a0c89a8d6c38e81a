/*
 * Drives the Mine screen under Robolectric through the shared base class's helpers. Each test logs
 * in with a phone number of its own, or not at all, and then starts MineActivity. It then checks
 * what the screen shows, which activity it starts next, or what the cached user holds afterwards.
 * The release test publishes through the app's own Retrofit service first, so the screen has
 * something to list.
 */
package com.syvira.cliped;

import android.app.Dialog;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.utils.ArmsUtils;

import com.syvira.cliped.basic.cache.MemoryCacheDouCe;
import com.syvira.cliped.basic.model.UserInfo;
import com.syvira.cliped.mvp.model.api.service.HomeService;
import com.syvira.cliped.mvp.ui.activity.MineActivity;
import com.syvira.cliped.mvp.ui.activity.MyReleasePlayActivity;
import com.syvira.cliped.mvp.ui.activity.ReLoginActivity;
import com.syvira.cliped.mvp.ui.activity.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MineTest extends AppTest {

    @Test
    public void profileShowsTheUserAndLogOutClearsIt() throws Exception {
        loginByPhone("13700137000");
        MineActivity mine = start(MineActivity.class);
        TextView name = mine.findViewById(R.id.tv_name);
        // The name appears only after the profile loads, so the test waits for it; the expected
        // label ends in 7000, the last four digits of the phone number used to log in.
        waitFor(() -> "用户7000".contentEquals(name.getText()));
        assertEquals("您当前未开通卡点VIP", ((TextView) mine.findViewById(R.id.tv_vip)).getText().toString());

        // The screen ignores a tap within half a second of the one before (another test's).
        Thread.sleep(600);
        // This click only opens the confirmation dialog, and the latest dialog shown is taken to
        // be that confirmation.
        mine.findViewById(R.id.mine_tv_log_out).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.dialog_common_tv_confirm).performClick();
        // The cached user is checked only after the label reads logged-out again, so the log-out
        // has finished before the cache is read.
        waitFor(() -> "未登录".contentEquals(name.getText()));
        assertNull(MemoryCacheDouCe.getObject("user"));
    }

    @Test
    public void feedbackOpensItsPageForTheUserAndShareOffersPlatforms() throws Exception {
        loginByPhone("13700137001");
        MineActivity mine = start(MineActivity.class);
        tap(mine.findViewById(R.id.mine_rl_feedback));
        // The id is read from the cached user, so the URL must end with that same id; a cached id
        // of 5 would require the URL to end in userId=5.
        String userId = String.valueOf(MemoryCacheDouCe.getObject("user", UserInfo.class).getUserId());
        assertTrue(nextStarted(mine, WebViewActivity.class).getStringExtra("EXTRA_URL").endsWith("userId=" + userId));
        // This is the same half-second pause as in the log-out test, so the share tap is not
        // dropped for coming too soon after the feedback tap.
        Thread.sleep(600);
        tap(mine.findViewById(R.id.mine_rl_share));
        // The wait checks both that a dialog exists and that it holds the platform list, since an
        // earlier dialog could still be the latest one.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.share_recycler) != null);
    }

    @Test
    public void editingWhenLoggedOutAsksToLogIn() {
        MineActivity mine = start(MineActivity.class);
        // No login took place, so tapping the profile row is expected to start ReLoginActivity
        // instead of an editor.
        mine.findViewById(R.id.mine_rl_user_info).performClick();
        nextStarted(mine, ReLoginActivity.class);
    }

    @Test
    public void releasesListWhatTheUserPublishedAndPlayOne() throws Exception {
        loginByPhone("13700137002");
        String url = "http://localhost:8765/files/made.mp4";
        // blockingFirst waits for the publish response, so the release already exists on the
        // server when the screen starts and the list shows exactly one item.
        ArmsUtils.obtainAppComponentFromContext(RuntimeEnvironment.getApplication()).repositoryManager()
                .obtainRetrofitService(HomeService.class).publish(3, "节日快乐", url).blockingFirst();
        MineActivity mine = start(MineActivity.class);
        RecyclerView releases = mine.findViewById(R.id.recyclerView);
        waitFor(() -> releases.getAdapter() != null && releases.getAdapter().getItemCount() == 1);
        // Measuring and laying out the list by hand gives it a size, so row 0 has a view holder to
        // tap.
        releases.measure(0, 0);
        releases.layout(0, 0, 1080, 4000);
        tap(releases.findViewHolderForAdapterPosition(0).itemView);
        // The play screen must receive the same URL that was published above.
        assertEquals(url, nextStarted(mine, MyReleasePlayActivity.class).getStringExtra("url"));
    }
}
