/*
 * Shows the welcome screen: a muted, looping bundled video plays behind buttons for guest entry,
 * WeChat login and phone login. On first launch an agreement dialog must be accepted, which stores
 * consent, ticks the checkbox and starts analytics. The checkbox gates the WeChat path. A WeChat
 * tap shows a blocking loading dialog and sends an OAuth request. The "wx_login" bus event hands
 * the response to the presenter, and updateUser's "updateUser" post reaches this activity's own
 * subscriber, which opens MainActivity and finishes.
 */
package com.syvira.cliped.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alleno.CommentUtil.SPUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.syvira.cliped.R;
import com.syvira.cliped.app.BaseActivity;
import com.syvira.cliped.app.utils.CommonUtils;
import com.syvira.cliped.di.component.DaggerWelcomeComponent;
import com.syvira.cliped.mvp.contract.WelcomeContract;
import com.syvira.cliped.mvp.presenter.WelcomePresenter;
import com.syvira.cliped.utils.AlertDialogUtils;
import com.syvira.cliped.widge.MyIjkVideView;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class WelcomeActivity extends BaseActivity<WelcomePresenter> implements WelcomeContract.View {


    @BindView(R.id.welcome_video)
    FrameLayout welcomeVideo;


    MyIjkVideView videoView;
    @BindView(R.id.dc_welcome)
    TextView dcWelcome;
    @BindView(R.id.dc_wxlogin)
    LinearLayout dcWxlogin;
    @BindView(R.id.dc_phonelogin)
    LinearLayout dcPhonelogin;
    private IWXAPI api;
    QMUITipDialog qmuiTipDialog;
    @BindView(R.id.check_box)
    CheckBox checkBox;

    /**
     * Stays true until a WeChat response arrives through getAccessToken. While true, onResume
     * dismisses the loading dialog whenever the screen returns to the foreground. After that, only
     * hideLoading dismisses it.
     */
    private boolean isMoreWechat=true;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerWelcomeComponent
            .builder()
            .appComponent(appComponent)
            .view(WelcomeActivity.this)
            .build()
            .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_welcome;
    }


    @Override
    protected void initView() {
        QMUIStatusBarHelper.setStatusBarDarkMode(WelcomeActivity.this);
        ViewGroup.MarginLayoutParams layoutParams= (ViewGroup.MarginLayoutParams) dcWelcome.getLayoutParams();
        // Top margin is the status bar height plus 20dp and right margin is 15dp. This keeps the
        // label clear of the status bar, which content may overlap because useTranslucent returns
        // true.
        layoutParams.setMargins(0,QMUIStatusBarHelper.getStatusbarHeight(WelcomeActivity.this)+CommonUtils.Dp2Px(WelcomeActivity.this,20),CommonUtils.Dp2Px(WelcomeActivity.this,15),0);
        videoView = new MyIjkVideView(this);
        // Playback is started from the prepared callback, once the player has loaded the source.
        videoView.setPreparedCallBack(() -> {
            if (videoView != null){
                videoView.startInPlaybackState();
            }
        });
        videoView.setLooping(true);
        // Builds an android.resource URI inside this app's own package, so the video comes from
        // the bundled raw resource rather than the network.
        String url="android.resource://"+getPackageName()+"/"+R.raw.meitu_1;
        videoView.setUrl(url);
        videoView.setScreenScale(5);
        videoView.start();
        videoView.setMute(true);
        welcomeVideo.addView(videoView);
        // The "user_agreement" flag defaults to false, so the dialog appears until the first
        // dialog's accept button stores true. Declining opens a second prompt instead of closing.
        if (!SPUtils.getBooleanValue(WelcomeActivity.this,"user_agreement",false)){
            AlertDialogUtils.showDialogAgreementTip(WelcomeActivity.this,(dialog, which) -> {
                showAlertDialogTipAgain();
            }, (dialog, which) -> {
                SPUtils.putBooleanValue(WelcomeActivity.this,"user_agreement",true);
                checkBox.setChecked(true);
                initUM();
            });
        }else {
            checkBox.setChecked(true);
        }
    }

    /**
     * Analytics are initialised only from the first dialog's accept path. A returning user who
     * already stored the flag skips that path, so this screen does not call it for them.
     */
    private void initUM(){
        UMConfigure.init(this, UMConfigure.DEVICE_TYPE_PHONE,CommonUtils.getPropertiesValue("YOUMENG_KEY"));
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }

    /**
     * Second prompt after a decline: declining again finishes the activity. Accepting only ticks
     * the checkbox; it neither stores the flag nor calls initUM, so the first dialog appears again
     * on the next launch.
     */
    public void showAlertDialogTipAgain(){
        AlertDialogUtils.showDialogAgreementTipAgain(WelcomeActivity.this, (dialog, which) -> {
            finish();
        }, (dialog, which) -> {
            checkBox.setChecked(true);
        });
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Creates and registers the WeChat API with the configured app id. The dc_wxlogin click
        // dereferences api, so this must run before any click.
        api = WXAPIFactory.createWXAPI(this, CommonUtils.getWXIDProperties("ID_WEIXIN"), true);
        api.registerApp(CommonUtils.getWXIDProperties("ID_WEIXIN"));
    }

    @Override
    protected boolean useTranslucent() {
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isMoreWechat){
            if (qmuiTipDialog!=null&&qmuiTipDialog.isShowing()){
                qmuiTipDialog.dismiss();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (videoView != null) {
            videoView.release();
        }
    }

    @Subscriber(tag = "updateUser")
    private void getUserData(boolean s) {
        launchActivity(new Intent(getActivity(), MainActivity.class));
        killMyself();
    }

    @Override
    public void updateUser() {
        // "refresh_home" is posted before "updateUser" because the second post leads to this
        // activity launching MainActivity and finishing.
        EventBus.getDefault().post(false, "refresh_home");
        EventBus.getDefault().post(true, "updateUser");
    }



    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // Uses the same guard as onResume, so it is a no-op when the dialog was never built or is
        // already hidden.
        if (qmuiTipDialog != null && qmuiTipDialog.isShowing()) {
            qmuiTipDialog.dismiss();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public Activity getActivity() {
        return this;
    }


    /**
     * One handler for all five bound views, dispatched by view id.
     */
    @OnClick({R.id.dc_welcome, R.id.dc_wxlogin, R.id.dc_phonelogin,R.id.tv_agreement,R.id.tv_privacy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_agreement:
                // Both legal links go through the same presenter method, differing only by the
                // page file name.
                mPresenter.go2AgreementOrPrivacy("syvira.html");
                break;
            case R.id.tv_privacy:
                mPresenter.go2AgreementOrPrivacy("syvira-privacy.html");
                break;
            case R.id.dc_welcome:
                launchActivity(new Intent(getActivity(), MainActivity.class));
                killMyself();
                break;
            case R.id.dc_wxlogin:
                // WeChat login proceeds only with the consent box ticked; otherwise a snackbar
                // asks the user to agree first.
                if (checkBox.isChecked()){
                    // Returns before any dialog is shown, so nothing needs dismissing when WeChat
                    // is absent.
                    if (!api.isWXAppInstalled()) {
                        Toast.makeText(WelcomeActivity.this,"您还未安装微信客户端",Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Built once and reused on later taps. It cannot be cancelled, so it stays up
                    // until onResume or hideLoading dismisses it.
                    if (qmuiTipDialog == null) {
                        qmuiTipDialog = new QMUITipDialog.Builder(WelcomeActivity.this)
                                .setTipWord("正在登录中~")
                                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                                .create();
                        qmuiTipDialog.setCancelable(false);
                        qmuiTipDialog.setCanceledOnTouchOutside(false);

                }
                qmuiTipDialog.show();

                    // send oauth request
                    final SendAuth.Req req = new SendAuth.Req();
                    // The scope requests user-info authorisation. The state string is sent with
                    // the request and returned in the response.
                    req.scope = "snsapi_userinfo";
                    req.state = "wechat_sdk_demo_test";
                    api.sendReq(req);
                }else {
                    ArmsUtils.snackbarText("请先勾选同意《服务条款》和《隐私政策》");
                }
                break;

            case R.id.dc_phonelogin:
                launchActivity(new Intent(getActivity(), NewLoginActivity.class));
                break;
            default:
                break;
        }
    }

    @Subscriber(tag = "wx_login")
    public void getAccessToken(SendAuth.Resp resp) {
        isMoreWechat=false;
        mPresenter.getAccessToken(resp);
    }
}
