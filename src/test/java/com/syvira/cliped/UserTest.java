/*
 * Robolectric tests of the profile screen (UserActivity). Each test logs in with its own phone
 * number and changes the nickname or avatar, then taps the save control. It reads the outcome from
 * the memory cache's "user" UserInfo entry, the test server or the latest toast. Saves are checked
 * by polling with waitFor; a refusal is checked right after the tap.
 */
package com.syvira.cliped;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.TextView;

import com.syvira.cliped.basic.cache.MemoryCacheDouCe;
import com.syvira.cliped.basic.model.UserInfo;
import com.syvira.cliped.mvp.ui.activity.MineActivity;
import com.syvira.cliped.mvp.ui.activity.UserActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class UserTest extends AppTest {

    @Test
    public void newNicknameIsSavedAndCachedAfterTheCacheIsCleared() {
        loginByPhone("13100131000");
        MineActivity mine = start(MineActivity.class);
        // Clearing the cache from the mine screen and waiting for its toast means the profile
        // screen starts only after the clean; the next assertion still reads the user entry from
        // the memory cache.
        tap(mine.findViewById(R.id.mine_rl_clean_cahce));
        waitFor(() -> "缓存已清除~".equals(ShadowToast.getTextOfLatestToast()));
        UserActivity user = start(UserActivity.class);
        waitFor(() -> user.findViewById(R.id.mine_right) != null);
        assertEquals(String.valueOf(MemoryCacheDouCe.getObject("user", UserInfo.class).getUserId()),
                ((TextView) user.findViewById(R.id.tv_user_id)).getText().toString());
        ((EditText) user.findViewById(R.id.edit_user_name)).setText("剪辑达人");
        tap(user.findViewById(R.id.mine_right));
        // Polled rather than asserted, so the save may finish after the tap has returned.
        waitFor(() -> "剪辑达人".equals(MemoryCacheDouCe.getObject("user", UserInfo.class).getUserName()));
    }

    @Test
    public void newAvatarIsUploadedAndSaved() throws Exception {
        grantStorage();
        loginByPhone("13100131002");
        UserActivity user = start(UserActivity.class);
        waitFor(() -> user.findViewById(R.id.mine_right) != null);
        tap(user.findViewById(R.id.ll_list_icon));
        // The gallery answers with a picture, then the crop screen writes its square.
        Intent pick = nextStarted(user);
        Shadows.shadowOf(user).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/1")));
        Intent crop = nextStarted(user);
        // The crop request names the file it must write through MediaStore.EXTRA_OUTPUT. The test
        // writes two bytes there itself and only then answers OK, so the file exists by the time
        // the screen handles the result.
        Uri output = crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        Files.write(new File(output.getPath()).toPath(), new byte[]{7, 7});
        Shadows.shadowOf(user).receiveResult(crop, Activity.RESULT_OK, new Intent());
        // Runs the main looper's queued work and pauses 200 ms before the save is tapped.
        ShadowLooper.idleMainLooper();
        Thread.sleep(200);
        tap(user.findViewById(R.id.mine_right));
        waitFor(() -> {
            String profile = MemoryCacheDouCe.getObject("user", UserInfo.class).getUserProfile();
            return profile != null && profile.startsWith("http://127.0.0.1:8765/upload/");
        });
        String key = MemoryCacheDouCe.getObject("user", UserInfo.class).getUserProfile().substring("http://127.0.0.1:8765/".length());
        // Matching the two bytes written to the crop output shows that the cropped file is what
        // was uploaded.
        assertArrayEquals(new byte[]{7, 7}, server.upload(key));
    }

    @Test
    public void emptyNicknameIsRefused() {
        loginByPhone("13100131001");
        UserActivity user = start(UserActivity.class);
        waitFor(() -> user.findViewById(R.id.mine_right) != null);
        ((EditText) user.findViewById(R.id.edit_user_name)).setText("");
        tap(user.findViewById(R.id.mine_right));
        // Read at once, without waitFor: the empty name is refused during the tap itself.
        assertEquals("昵称不能为空", ShadowToast.getTextOfLatestToast());
    }
}
