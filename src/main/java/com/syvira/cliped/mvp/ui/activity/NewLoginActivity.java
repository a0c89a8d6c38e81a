/*
 * A phone-number login screen driven by NewLoginPresenter. The send-code text and the login button
 * pass trimmed input to the presenter, and the presenter gets this activity as its View. Through
 * the View methods below it can start the 60-second resend countdown, enable or disable the login
 * button, announce a logged-in user on the event bus and close the screen. The countdown timer is
 * shared state: timeCount replaces it, and onDestroy cancels it.
 */
package com.syvira.cliped.mvp.ui.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.syvira.cliped.R;
import com.syvira.cliped.app.BaseActivity;
import com.syvira.cliped.di.component.DaggerNewLoginComponent;
import com.syvira.cliped.di.module.NewLoginModule;
import com.syvira.cliped.mvp.contract.NewLoginContract;
import com.syvira.cliped.mvp.presenter.NewLoginPresenter;

import org.simple.eventbus.EventBus;

/**
 * Phone login: send a code by SMS (a 60 s countdown on the button), then log in with phone and
 * code; the terms page opens from the link below.
 */
public class NewLoginActivity extends BaseActivity<NewLoginPresenter> implements NewLoginContract.View {
    private EditText etPhone;
    private EditText etCode;
    private TextView tvSendCode;
    private Button btnLogin;
    private CountDownTimer mTimer;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Dagger builds the presenter with this activity as its view; mPresenter stays null until
        // this injection has run.
        DaggerNewLoginComponent
                .builder()
                .appComponent(appComponent)
                .newLoginModule(new NewLoginModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_new_login;
    }

    @Override
    protected void initView() {
        QMUITopBar topBar = findViewById(R.id.top_bar);
        topBar.setTitle("手机号登录");
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        etPhone = findViewById(R.id.login_et_phone);
        etCode = findViewById(R.id.login_et_code);
        tvSendCode = findViewById(R.id.login_tv_send_code);
        btnLogin = findViewById(R.id.login_btn_login);
        // Input is trimmed, so surrounding spaces never reach the presenter; an empty field
        // arrives as an empty string, not null.
        tvSendCode.setOnClickListener(v -> mPresenter.getVCode(etPhone.getText().toString().trim()));
        btnLogin.setOnClickListener(v -> mPresenter.login(etPhone.getText().toString().trim(), etCode.getText().toString().trim()));
        // Only the agreement page's file name is passed; how it is opened is up to the presenter.
        findViewById(R.id.tv_agreement).setOnClickListener(v -> mPresenter.go2AgreementOrPrivacy("user-agreement.html"));
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
    }

    /** Starts the resend countdown; called again when the code is sent, it starts over. */
    @Override
    public void timeCount() {
        // Cancels any running countdown first, so two timers never write to the same label.
        if (mTimer != null) {
            mTimer.cancel();
        }
        // Stays disabled for the whole countdown, so repeated taps cannot request another code.
        tvSendCode.setEnabled(false);
        // Runs for 60 000 ms and ticks every 1 000 ms. onTick divides with integer division, so 59
        // 400 ms left shows as "59s", and the label counts down to about 1s before onFinish.
        mTimer = new CountDownTimer(60_000, 1_000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tvSendCode.setText(millisUntilFinished / 1000 + "s");
            }

            @Override
            public void onFinish() {
                // Re-enables the send text and restores its prompt once the full minute has
                // passed.
                tvSendCode.setEnabled(true);
                tvSendCode.setText("获取验证码");
            }
        }.start();
    }

    @Override
    public void setLoginBtnEnable(boolean b) {
        // Lets the presenter block the login button, for example while a request is pending, and
        // re-enable it.
        btnLogin.setEnabled(b);
    }

    /** Tells the open screens that a user is logged in; the one that sent here goes on. */
    @Override
    public void updateUser() {
        // Posts true under the "updateUser" tag on the default bus, so only subscribers registered
        // for that tag receive it.
        EventBus.getDefault().post(true, "updateUser");
    }

    @Override
    public NewLoginActivity getActivity() {
        return this;
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Messages appear as a snackbar through ArmsUtils.
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * Cancels the countdown, so its callbacks never touch the views of a destroyed activity.
     */
    @Override
    protected void onDestroy() {
        if (mTimer != null) {
            mTimer.cancel();
        }
        super.onDestroy();
    }
}
