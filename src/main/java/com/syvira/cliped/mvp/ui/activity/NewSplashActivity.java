/*
 * A launch screen whose flow lives in NewSplashPresenter; initData only asks the presenter to
 * check permission. The presenter then works this view through the View methods below: it shows an
 * image or a muted video ad, reveals and updates the skip countdown text, hides all ad views when
 * there is no ad, and starts the next screen and finishes this one. A tap on either ad surface
 * goes to clickAd, and a tap on the skip text goes to goToMain.
 */
package com.syvira.cliped.mvp.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.syvira.cliped.R;
import com.syvira.cliped.app.BaseActivity;
import com.syvira.cliped.di.component.DaggerNewSplashComponent;
import com.syvira.cliped.di.module.NewSplashModule;
import com.syvira.cliped.mvp.contract.NewSplashContract;
import com.syvira.cliped.mvp.presenter.NewSplashPresenter;
import com.syvira.cliped.widge.MyIjkVideView;

import java.io.File;

/**
 * Launcher: the presenter checks storage permission, sets up the device id and the editor SDK and
 * loads the cached user; then the cached splash ad with its countdown, or WelcomeActivity when no
 * user is cached.
 */
public class NewSplashActivity extends BaseActivity<NewSplashPresenter> implements NewSplashContract.View {
    private SimpleDraweeView ivAd;
    private FrameLayout flAdVideo;
    private TextView tvJump;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injection creates mPresenter with this activity as its view; the listeners in initView
        // and the call in initData depend on it.
        DaggerNewSplashComponent
                .builder()
                .appComponent(appComponent)
                .newSplashModule(new NewSplashModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_new_splash;
    }

    @Override
    protected void initView() {
        ivAd = findViewById(R.id.splash_iv_ad);
        flAdVideo = findViewById(R.id.splash_fl_ad_video);
        tvJump = findViewById(R.id.splash_tv_jump);
        // The image and the video container both forward to the same clickAd, so both kinds of ad
        // react to a tap in the same way.
        ivAd.setOnClickListener(v -> mPresenter.clickAd());
        flAdVideo.setOnClickListener(v -> mPresenter.clickAd());
        // The skip text jumps straight to the main flow through the presenter, without waiting for
        // the countdown.
        tvJump.setOnClickListener(v -> mPresenter.goToMain());
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mPresenter.checkPermission();
    }

    @Override
    public void showAdTypeImage(String adImagePath) {
        ivAd.setVisibility(View.VISIBLE);
        // The path is a local file and is wrapped as a file Uri, so the image is read from
        // storage, not from the network.
        ivAd.setImageURI(Uri.fromFile(new File(adImagePath)));
    }

    @Override
    public void showAdTypeVideo(String adImagePath) {
        flAdVideo.setVisibility(View.VISIBLE);
        // A new player is created and added on each call, so a second call would stack another
        // player in the same container.
        MyIjkVideView videoView = new MyIjkVideView(this);
        flAdVideo.addView(videoView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        // Playback begins only once the source is prepared.
        videoView.setPreparedCallBack(videoView::startInPlaybackState);
        // Muted, so the splash ad plays without sound.
        videoView.setMute(true);
        videoView.setUrl(adImagePath);
        videoView.start();
    }

    @Override
    public void showJumpTime() {
        // Only makes the skip text visible; its text comes from setJumpTime.
        tvJump.setVisibility(View.VISIBLE);
    }

    @Override
    public void setJumpTime(String jumpTime) {
        // The presenter supplies the finished text, and it is shown exactly as given.
        tvJump.setText(jumpTime);
    }

    @Override
    public void emptyAd() {
        // Hides both ad surfaces and the skip text together, leaving nothing of the ad on screen.
        ivAd.setVisibility(View.GONE);
        flAdVideo.setVisibility(View.GONE);
        tvJump.setVisibility(View.GONE);
    }

    @Override
    public FragmentActivity getActivity() {
        return this;
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Starts the next screen through ArmsUtils; finishing this one is a separate killMyself
        // call.
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
