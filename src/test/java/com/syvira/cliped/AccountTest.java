package com.syvira.cliped;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import com.alleno.CommentUtil.SPUtils;
import com.syvira.cliped.basic.cache.MemoryCacheDouCe;
import com.syvira.cliped.basic.model.UserInfo;
import com.syvira.cliped.mvp.ui.activity.DownlineNotifyWindowActivity;
import com.syvira.cliped.mvp.ui.activity.MainActivity;
import com.syvira.cliped.mvp.ui.activity.MessageActivity;
import com.syvira.cliped.mvp.ui.activity.NewLoginActivity;
import com.syvira.cliped.mvp.ui.activity.WelcomeActivity;
import com.syvira.cliped.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AccountTest extends AppTest {

    @Test
    public void agreeingToTheTermsIsRemembered() {
        WelcomeActivity welcome = start(WelcomeActivity.class);
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_alert_ok).performClick();
        assertTrue(SPUtils.getBooleanValue(welcome, "user_agreement", false));
    }

    @Test
    public void decliningTwiceClosesTheWelcomeScreen() {
        WelcomeActivity welcome = start(WelcomeActivity.class);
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
    public void weChatLoginCachesTheUserAndOpensHome() {
        WelcomeActivity welcome = start(WelcomeActivity.class);
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_alert_ok).performClick();
        welcome.findViewById(R.id.dc_wxlogin).performClick();
        assertEquals("您还未安装微信客户端", ShadowToast.getTextOfLatestToast());

        // WeChat's answer to the authorisation reaches its entry screen.
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = "auth-code-1";
        start(WXEntryActivity.class).onResp(resp);

        waitFor(welcome::isFinishing);
        UserInfo user = MemoryCacheDouCe.getObject("user", UserInfo.class);
        assertNotNull(user);
        assertTrue(user.getUserName().startsWith("微信用户"));
    }

    @Test
    public void loggedInElsewhereClearsTheUser() throws Exception {
        loginByPhone("13900139000");
        String oldKey = MemoryCacheDouCe.getObject("user", UserInfo.class).getUserKey();
        // The same account logs in on another device.
        OkHttpClient http = new OkHttpClient();
        String api = "http://127.0.0.1:" + StandInServer.DEFAULT_PORT + "/api/";
        http.newCall(new Request.Builder().url(api + "login/sendCode").post(new FormBody.Builder().add("phone", "13900139000").build()).build()).execute().close();
        http.newCall(new Request.Builder().url(api + "login/phone").post(new FormBody.Builder().add("phone", "13900139000")
                .add("code", server.codeFor("13900139000")).build()).build()).execute().close();

        MessageActivity messages = start(MessageActivity.class);
        Intent notice = nextStarted(messages);
        assertEquals(DownlineNotifyWindowActivity.class.getName(), notice.getComponent().getClassName());
        DownlineNotifyWindowActivity window = launch(notice);
        waitFor(() -> MemoryCacheDouCe.getObject("user") == null);
        window.findViewById(R.id.copy_id).performClick();
        ClipboardManager clipboard = (ClipboardManager) window.getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue(oldKey.startsWith("uk" + clipboard.getPrimaryClip().getItemAt(0).getText() + "x"));
    }

    @Test
    public void badPhoneOrWrongCodeIsRefused() {
        NewLoginActivity login = start(NewLoginActivity.class);
        ((EditText) login.findViewById(R.id.login_et_phone)).setText("12345");
        tap(login.findViewById(R.id.login_tv_send_code));
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());

        ((EditText) login.findViewById(R.id.login_et_phone)).setText("13800138001");
        tap(login.findViewById(R.id.login_tv_send_code));
        waitFor(() -> server.codeFor("13800138001") != null);
        ((EditText) login.findViewById(R.id.login_et_code)).setText("0000".equals(server.codeFor("13800138001")) ? "1111" : "0000");
        tap(login.findViewById(R.id.login_btn_login));
        // The server's answer is an error code with its message, which the user is shown.
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(null, MemoryCacheDouCe.getObject("user"));
        assertFalse(login.isFinishing());
    }

    @Test
    public void phoneLoginCachesTheUserAndOpensHome() {
        WelcomeActivity welcome = start(WelcomeActivity.class);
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
