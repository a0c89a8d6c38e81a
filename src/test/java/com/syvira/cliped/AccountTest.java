/*
 * Drives the sign-in screens under Robolectric: the terms dialog on the welcome screen, WeChat
 * login with WeChat's answer handed straight to WXEntryActivity.onResp, phone login against the
 * test's server, whose issued codes codeFor reads back, and the notice shown once the same account
 * logs in elsewhere. The tests check results through the stored user_agreement flag, the user
 * cached under user in MemoryCacheDouCe, the latest toast and dialog, and whether a screen is
 * finishing.
 */
package com.syvira.cliped;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.widget.TextView;
import android.widget.CheckBox;
import android.widget.EditText;

import com.alleno.CommentUtil.SPUtils;
import com.syvira.cliped.basic.cache.MemoryCacheDouCe;
import com.syvira.cliped.basic.model.UserInfo;
import com.syvira.cliped.mvp.ui.activity.DownlineNotifyWindowActivity;
import com.syvira.cliped.mvp.ui.activity.MainActivity;
import com.syvira.cliped.mvp.ui.activity.MessageActivity;
import com.syvira.cliped.mvp.ui.activity.NewLoginActivity;
import com.syvira.cliped.mvp.ui.activity.ReLoginActivity;
import com.syvira.cliped.mvp.ui.activity.WelcomeActivity;
import com.syvira.cliped.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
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

    /**
     * Tapping OK on the welcome screen's first dialog stores user_agreement as true.
     */
    @Test
    public void agreeingToTheTermsIsRemembered() {
        WelcomeActivity welcome = start(WelcomeActivity.class);
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_alert_ok).performClick();
        assertTrue(SPUtils.getBooleanValue(welcome, "user_agreement", false));
    }

    /**
     * Declining shows a second, different dialog, and declining that one too finishes the welcome
     * screen; user_agreement, read with a default of false, stays false.
     */
    @Test
    public void decliningTwiceClosesTheWelcomeScreen() {
        WelcomeActivity welcome = start(WelcomeActivity.class);
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog first = ShadowDialog.getLatestDialog();
        first.findViewById(R.id.btn_alert_cancel).performClick();
        Dialog again = ShadowDialog.getLatestDialog();
        // Object identity is compared, not content, so reusing the first dialog with new text
        // would fail here.
        assertTrue(again != first);
        again.findViewById(R.id.btn_alert_cancel).performClick();
        assertTrue(welcome.isFinishing());
        assertFalse(SPUtils.getBooleanValue(welcome, "user_agreement", false));
    }

    /**
     * No WeChat package is installed in this test, so the tap is expected to toast 您还未安装微信客户端; the
     * answer is then delivered anyway, and a successful one caches a user whose name starts with
     * 微信用户.
     */
    @Test
    public void weChatLoginCachesTheUserAndOpensHome() {
        WelcomeActivity welcome = start(WelcomeActivity.class);
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_alert_ok).performClick();
        welcome.findViewById(R.id.dc_wxlogin).performClick();
        assertEquals("您还未安装微信客户端", ShadowToast.getTextOfLatestToast());

        weChatAnswers(BaseResp.ErrCode.ERR_OK);

        waitFor(welcome::isFinishing);
        UserInfo user = MemoryCacheDouCe.getObject("user", UserInfo.class);
        assertNotNull(user);
        assertTrue(user.getUserName().startsWith("微信用户"));
    }

    /**
     * Installs a package named com.tencent.mm signed with WECHAT_CERTIFICATE so that the WeChat
     * SDK finds a client, which lets the tap go on to the loading dialog.
     */
    @Test
    public void cancelledWeChatLoginLeavesTheScreenUsable() {
        // WeChat is installed on this device (its package, signed with WeChat's certificate).
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        weChat.signatures = new Signature[]{new Signature(WECHAT_CERTIFICATE)};
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
        WelcomeActivity welcome = start(WelcomeActivity.class);
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_alert_ok).performClick();
        tap(welcome.findViewById(R.id.dc_wxlogin));
        // The latest dialog after the tap is the loading dialog the screen shows while it waits
        // for WeChat.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());

        // A cancelled answer must toast 授权取消~ and dismiss that dialog.
        weChatAnswers(BaseResp.ErrCode.ERR_USER_CANCEL);
        assertEquals("授权取消~", ShadowToast.getTextOfLatestToast());
        assertFalse(loading.isShowing());

        // A second try logs in.
        tap(welcome.findViewById(R.id.dc_wxlogin));
        // The same Dialog object shows again, so the screen keeps one loading dialog and reuses it
        // across tries.
        assertTrue(loading.isShowing());
        weChatAnswers(BaseResp.ErrCode.ERR_OK);
        waitFor(welcome::isFinishing);
        assertNotNull(MemoryCacheDouCe.getObject("user"));

        // The re-login screen's dialog goes too when WeChat denies.
        ReLoginActivity reLogin = start(ReLoginActivity.class);
        ((CheckBox) reLogin.findViewById(R.id.check_box)).setChecked(true);
        // With the check box ticked, the re-login screen shows its own loading dialog.
        tap(reLogin.findViewById(R.id.login_wx_login));
        Dialog reLoading = ShadowDialog.getLatestDialog();
        assertTrue(reLoading.isShowing());
        // ERR_AUTH_DENIED must dismiss that dialog just as a cancel does.
        weChatAnswers(BaseResp.ErrCode.ERR_AUTH_DENIED);
        assertFalse(reLoading.isShowing());
    }

    /** WeChat's answer to the authorisation reaches its entry screen. */
    private static void weChatAnswers(int errCode) {
        // Any errCode can be sent, but the code is always the fixed auth-code; each call starts a
        // new WXEntryActivity and calls onResp on it directly, not through the WeChat SDK's
        // intent.
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        resp.code = "auth-code";
        start(WXEntryActivity.class).onResp(resp);
    }

    /** WeChat's public signing certificate, which the WeChat SDK checks an installed WeChat against. */
    private static final String WECHAT_CERTIFICATE = "308202eb30820254a00302010202044d36f7a4300d06092a864886f70d01010505003081b9310b300906035504061302383631123010060355040813094775616e67646f6e673111300f060355040713085368656e7a68656e31353033060355040a132c54656e63656e7420546563686e6f6c6f6779285368656e7a68656e2920436f6d70616e79204c696d69746564313a3038060355040b133154656e63656e74204775616e677a686f7520526573656172636820616e6420446576656c6f706d656e742043656e7465723110300e0603550403130754656e63656e74301e170d3131303131393134333933325a170d3431303131313134333933325a3081b9310b300906035504061302383631123010060355040813094775616e67646f6e673111300f060355040713085368656e7a68656e31353033060355040a132c54656e63656e7420546563686e6f6c6f6779285368656e7a68656e2920436f6d70616e79204c696d69746564313a3038060355040b133154656e63656e74204775616e677a686f7520526573656172636820616e6420446576656c6f706d656e742043656e7465723110300e0603550403130754656e63656e7430819f300d06092a864886f70d010101050003818d0030818902818100c05f34b231b083fb1323670bfbe7bdab40c0c0a6efc87ef2072a1ff0d60cc67c8edb0d0847f210bea6cbfaa241be70c86daf56be08b723c859e52428a064555d80db448cdcacc1aea2501eba06f8bad12a4fa49d85cacd7abeb68945a5cb5e061629b52e3254c373550ee4e40cb7c8ae6f7a8151ccd8df582d446f39ae0c5e930203010001300d06092a864886f70d0101050500038181009c8d9d7f2f908c42081b4c764c377109a8b2c70582422125ce545842d5f520aea69550b6bd8bfd94e987b75a3077eb04ad341f481aac266e89d3864456e69fba13df018acdc168b9a19dfd7ad9d9cc6f6ace57c746515f71234df3a053e33ba93ece5cd0fc15f3e389a3f365588a9fcb439e069d3629cd7732a13fff7b891499";

    /**
     * After a phone login, two plain HTTP calls log the same number in again; opening
     * MessageActivity must then bring up DownlineNotifyWindowActivity with its notice, clear the
     * cached user and copy the old account's id to the clipboard.
     */
    @Test
    public void loggedInElsewhereAfterWelcomeShowsTheNotice() throws Exception {
        // The user logs in from the welcome screen, which then closes for good.
        ActivityController<WelcomeActivity> welcomeScreen = Robolectric.buildActivity(WelcomeActivity.class).setup();
        welcomeScreen.get().findViewById(R.id.dc_phonelogin).performClick();
        NewLoginActivity login = launch(nextStarted(welcomeScreen.get()));
        ((EditText) login.findViewById(R.id.login_et_phone)).setText("13900139000");
        login.findViewById(R.id.login_tv_send_code).performClick();
        // The code is read back from the server once it has issued one for this number.
        waitFor(() -> server.codeFor("13900139000") != null);
        ((EditText) login.findViewById(R.id.login_et_code)).setText(server.codeFor("13900139000"));
        login.findViewById(R.id.login_btn_login).performClick();
        waitFor(() -> welcomeScreen.get().isFinishing());
        // The controller from buildActivity takes the finished welcome screen through pause, stop
        // and destroy, so it plays no part when the later screens start.
        welcomeScreen.pause().stop().destroy();
        // The old key is read now, because the cached user is cleared later on.
        String oldKey = MemoryCacheDouCe.getObject("user", UserInfo.class).getUserKey();
        // The same account logs in on another device.
        OkHttpClient http = new OkHttpClient();
        // The app's API base path on the local server's default port.
        String api = "http://127.0.0.1:" + StandInServer.DEFAULT_PORT + "/api/";
        // sendCode comes first so the server has a code for the number when login/phone sends the
        // one codeFor returns; close frees each response without reading it.
        http.newCall(new Request.Builder().url(api + "login/sendCode").post(new FormBody.Builder().add("phone", "13900139000").build()).build()).execute().close();
        http.newCall(new Request.Builder().url(api + "login/phone").post(new FormBody.Builder().add("phone", "13900139000")
                .add("code", server.codeFor("13900139000")).build()).build()).execute().close();

        MessageActivity messages = start(MessageActivity.class);
        // Opening MessageActivity is expected to start DownlineNotifyWindowActivity next.
        DownlineNotifyWindowActivity window = launch(nextStarted(messages, DownlineNotifyWindowActivity.class));
        assertEquals("您的账号已在其他设备登录", ((TextView) window.findViewById(R.id.tv_desc)).getText().toString());
        // The cached user must go too, and the wait lets that happen after the window has opened.
        waitFor(() -> MemoryCacheDouCe.getObject("user") == null);
        window.findViewById(R.id.copy_id).performClick();
        ClipboardManager clipboard = (ClipboardManager) window.getSystemService(Context.CLIPBOARD_SERVICE);
        // copy_id copies part of the old key: the key must start with uk, then the copied text,
        // then x, so a copied 123 needs a key that begins uk123x.
        assertTrue(oldKey.startsWith("uk" + clipboard.getPrimaryClip().getItemAt(0).getText() + "x"));
    }

    /**
     * A five-digit number is refused before any code is sent. The code typed next is chosen to
     * differ from the server's: 1111 if the server's is 0000 and 0000 otherwise, so a server code
     * of 4821 gets 0000.
     */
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
        // A refused code caches no user and leaves the screen open.
        assertEquals(null, MemoryCacheDouCe.getObject("user"));
        assertFalse(login.isFinishing());
        // The user can try again with the right code.
        assertTrue(login.findViewById(R.id.login_btn_login).isEnabled());
        ((EditText) login.findViewById(R.id.login_et_code)).setText(server.codeFor("13800138001"));
        tap(login.findViewById(R.id.login_btn_login));
        waitFor(login::isFinishing);
        assertNotNull(MemoryCacheDouCe.getObject("user"));
    }

    /**
     * Started from the welcome screen, the login button becomes enabled before any input. With
     * both fields empty it toasts 请输入手机号或验证码; with a valid number and its code it caches a user
     * named 用户8000, which ends with the number's last four digits.
     */
    @Test
    public void phoneLoginCachesTheUserAndOpensHome() {
        WelcomeActivity welcome = start(WelcomeActivity.class);
        welcome.findViewById(R.id.dc_phonelogin).performClick();
        NewLoginActivity login = launch(nextStarted(welcome));
        // The wait makes the button enabled first, so the empty-field toast comes from its click
        // handler and not from a disabled button.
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
        // The welcome screen, not the login screen, is the one that started MainActivity next.
        assertEquals(MainActivity.class.getName(), Shadows.shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());
    }
}
