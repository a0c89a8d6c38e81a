package com.syvira.cliped;

import android.app.Dialog;
import android.widget.EditText;

import com.alleno.CommentUtil.SPUtils;
import com.syvira.cliped.basic.cache.MemoryCacheDouCe;
import com.syvira.cliped.basic.model.UserInfo;
import com.syvira.cliped.mvp.ui.activity.MainActivity;
import com.syvira.cliped.mvp.ui.activity.NewLoginActivity;
import com.syvira.cliped.mvp.ui.activity.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AccountTest extends AppTest {

    @Test
    public void agreeingToTheTermsIsRemembered() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_alert_ok).performClick();
        assertTrue(SPUtils.getBooleanValue(welcome, "user_agreement", false));
    }

    @Test
    public void decliningTwiceClosesTheWelcomeScreen() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog first = ShadowDialog.getLatestDialog();
        first.findViewById(R.id.btn_alert_cancel).performClick();
        Dialog again = ShadowDialog.getLatestDialog();
        assertTrue(again != first);
        again.findViewById(R.id.btn_alert_cancel).performClick();
        assertTrue(welcome.isFinishing());
        assertFalse(SPUtils.getBooleanValue(welcome, "user_agreement", false));
    }

    @Test
    public void phoneLoginCachesTheUserAndOpensHome() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        welcome.findViewById(R.id.dc_phonelogin).performClick();
        NewLoginActivity login = launch(nextStarted(welcome));
        waitFor(() -> login.findViewById(R.id.login_btn_login).isEnabled());

        login.findViewById(R.id.login_btn_login).performClick();
        assertEquals("请输入手机号或验证码", ShadowToast.getTextOfLatestToast());

        ((EditText) login.findViewById(R.id.login_et_phone)).setText("13800138000");
        login.findViewById(R.id.login_tv_send_code).performClick();
        waitFor(() -> server.codeFor("13800138000") != null);
        ((EditText) login.findViewById(R.id.login_et_code)).setText(server.codeFor("13800138000"));
        login.findViewById(R.id.login_btn_login).performClick();

        waitFor(login::isFinishing);
        UserInfo user = MemoryCacheDouCe.getObject("user", UserInfo.class);
        assertNotNull(user);
        assertEquals("用户8000", user.getUserName());
        assertEquals(MainActivity.class.getName(), Shadows.shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());
    }
}
