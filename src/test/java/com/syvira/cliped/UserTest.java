package com.syvira.cliped;

import android.widget.EditText;
import android.widget.TextView;

import com.syvira.cliped.basic.cache.MemoryCacheDouCe;
import com.syvira.cliped.basic.model.UserInfo;
import com.syvira.cliped.mvp.ui.activity.UserActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class UserTest extends AppTest {

    @Test
    public void newNicknameIsSavedAndCached() {
        loginByPhone("13100131000");
        UserActivity user = start(UserActivity.class);
        waitFor(() -> user.findViewById(R.id.mine_right) != null);
        assertEquals(String.valueOf(MemoryCacheDouCe.getObject("user", UserInfo.class).getUserId()),
                ((TextView) user.findViewById(R.id.tv_user_id)).getText().toString());
        ((EditText) user.findViewById(R.id.edit_user_name)).setText("剪辑达人");
        tap(user.findViewById(R.id.mine_right));
        waitFor(() -> "剪辑达人".equals(MemoryCacheDouCe.getObject("user", UserInfo.class).getUserName()));
    }

    @Test
    public void emptyNicknameIsRefused() {
        loginByPhone("13100131001");
        UserActivity user = start(UserActivity.class);
        waitFor(() -> user.findViewById(R.id.mine_right) != null);
        ((EditText) user.findViewById(R.id.edit_user_name)).setText("");
        tap(user.findViewById(R.id.mine_right));
        assertEquals("昵称不能为空", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }
}
