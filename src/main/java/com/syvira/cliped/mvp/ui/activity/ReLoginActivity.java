/*
 * Login screen that offers WeChat sign-in or a switch to phone-number login, with WeChat sign-in
 * gated by an agreement checkbox. initData registers the app with the WeChat SDK. A tap on the
 * WeChat button shows a blocking loading dialog and sends an OAuth request. The reply arrives as a
 * "wx_login" event that is handed to the presenter. hideLoading ends the dialog, and updateUser
 * broadcasts a refresh whose "updateUser" tag this screen also subscribes to, which closes it. The
 * dialog and isMoreWechat are the state shared by the click handler, onResume and the event
 * handler.
 */
package com.syvira.cliped.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.syvira.cliped.R;
import com.syvira.cliped.app.BaseActivity;
import com.syvira.cliped.app.utils.CommonUtils;
import com.syvira.cliped.di.component.DaggerReLoginComponent;
import com.syvira.cliped.mvp.contract.ReLoginContract;
import com.syvira.cliped.mvp.presenter.ReLoginPresenter;
import com.umeng.socialize.UMShareAPI;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class ReLoginActivity extends BaseActivity<ReLoginPresenter> implements ReLoginContract.View, ErrorHandleSubscriber.UserDownlineCloseActivity {
    @BindView(R.id.top_bar)
    QMUITopBar topBar;
    @BindView(R.id.check_box)
    CheckBox checkBox;
    private IWXAPI api;
    private QMUITipDialog qmuiTipDialog;
    /**
     * Starts true and turns false once a WeChat reply has been handed to the presenter; while it
     * is true, onResume treats a return to this screen as an abandoned login and drops the dialog.
     */
    private boolean isMoreWechat = true;
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerReLoginComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    protected void initView() {
        topBar.setBottomDividerAlpha(0);
        topBar.addLeftBackImageButton().setOnClickListener(v -> {
            killMyself();
        });
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The same configured app id is used both to create the API object and to register it, and
        // api must exist before any click handler uses it.
        api = WXAPIFactory.createWXAPI(this, CommonUtils.getWXIDProperties("ID_WEIXIN"), true);
        // 将该app注册到微信
        api.registerApp(CommonUtils.getWXIDProperties("ID_WEIXIN"));
    }

    @OnClick({R.id.tv_agreement, R.id.tv_privacy, R.id.login_wx_login,R.id.login_phone_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_agreement:
                mPresenter.go2AgreementOrPrivacy("syvira.html");
                break;
            case R.id.tv_privacy:
                mPresenter.go2AgreementOrPrivacy("syvira-privacy.html");
                break;
            case R.id.login_wx_login://微信一键登录
                // The WeChat path runs only when the agreement box is ticked; otherwise a snackbar
                // asks the user to accept the terms and nothing is sent.
                if (checkBox.isChecked()) {
                    if (!api.isWXAppInstalled()) {
                        Toast.makeText(this, "您还未安装微信客户端", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // The dialog is built lazily on the first tap and reused afterwards; it cannot
                    // be cancelled by back or outside touch, so it goes away only through
                    // hideLoading or onResume.
                    if (qmuiTipDialog == null) {
                        qmuiTipDialog = new QMUITipDialog.Builder(this)
                                .setTipWord("正在登录中~")
                                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                                .create();
                        qmuiTipDialog.setCancelable(false);
                        qmuiTipDialog.setCanceledOnTouchOutside(false);
                    }
                    if (!qmuiTipDialog.isShowing()) {
                        qmuiTipDialog.show();
                    }
                    // send oauth request
                    final SendAuth.Req req = new SendAuth.Req();
                    // Requests the user-info scope so the returned code can be exchanged for
                    // profile data.
                    req.scope = "snsapi_userinfo";
                    req.state = "wechat_sdk_demo_test";
                    api.sendReq(req);
                } else {
                    ArmsUtils.snackbarText("请先勾选同意《服务条款》和《隐私政策》");
                }
                break;
            case R.id.login_phone_login://手机号码登录
                startActivity(new Intent(this, NewLoginActivity.class));
                break;
        }

    }
    @Override
    protected void onResume() {
        super.onResume();
        // Coming back from WeChat without a reply (for example, the user backed out) leaves
        // isMoreWechat true, so the spinner is dismissed here; after a reply it stays up until
        // hideLoading.
        if (isMoreWechat&&qmuiTipDialog!=null&&qmuiTipDialog.isShowing()){
            qmuiTipDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        UMShareAPI.get(getApplicationContext()).release();
    }

    @Override
    public void hideLoading() {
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
    public void updateUser() {
        // Posts under the "updateUser" tag that getUserData listens on, so when delivered, this
        // screen finishes itself after a successful login.
        EventBus.getDefault().post(false, "refresh_home");
        EventBus.getDefault().post(true, "updateUser");
    }

    @Override
    protected boolean useTranslucent() {
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result is passed on to UMShareAPI so its pending third-party callbacks
        // can complete.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);

    }


    @Override
    public ReLoginActivity getActivity() {
        return this;
    }

    @Subscriber(tag = "updateUser")
    private void getUserData(boolean isUpdate) {
        killMyself();
    }

    @Subscriber(tag = "wx_login")
    public void getAccessToken(SendAuth.Resp resp) {
        if (mPresenter != null) {
            // Cleared before the presenter call so that an onResume during the token exchange
            // keeps the loading dialog visible.
            isMoreWechat = false;
            mPresenter.getAccessToken(resp);
        }
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_re_login;
    }

}
