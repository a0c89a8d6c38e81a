/*
 * Plays one of the user's published videos in a looping player that is built in code to fill the
 * container. The top bar's title comes from the "title" extra and the source from the "url" extra.
 * initView creates the player and hooks up taps; initData, which relies on mVideoView already
 * existing, sets the url and starts playback; onDestroy releases the player.
 */
package com.syvira.cliped.mvp.ui.activity;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.di.component.AppComponent;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.syvira.cliped.R;
import com.syvira.cliped.app.BaseActivity;
import com.syvira.cliped.widge.MyIjkVideView;

/**
 * Plays one of the user's published videos: the "url" extra, under the "title" extra.
 */
public class MyReleasePlayActivity extends BaseActivity {
    private MyIjkVideView mVideoView;

    /**
     * There is no injection here, because this screen uses no presenter.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_my_release_play;
    }

    @Override
    protected void initView() {
        QMUITopBar topBar = findViewById(R.id.top_bar);
        topBar.setTitle(getIntent().getStringExtra("title"));
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        mVideoView = new MyIjkVideView(this);
        FrameLayout container = findViewById(R.id.release_play_video);
        container.addView(mVideoView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        // Playback starts only after the source reports it is prepared, when startInPlaybackState
        // is called.
        mVideoView.setPreparedCallBack(mVideoView::startInPlaybackState);
        mVideoView.setLooping(true);
        // A tap anywhere on the container pauses a playing video or resumes a paused one, chosen
        // by isPlaying at that moment.
        container.setOnClickListener(v -> {
            if (mVideoView.isPlaying()) {
                mVideoView.pause();
            } else {
                mVideoView.resume();
            }
        });
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // A missing "url" extra gives null here, which is passed to the player as is.
        mVideoView.setUrl(getIntent().getStringExtra("url"));
        mVideoView.start();
    }

    @Override
    protected void onDestroy() {
        // Released before super.onDestroy, so the player's resources do not outlive the screen.
        mVideoView.release();
        super.onDestroy();
    }

    @Override
    public boolean useEventBus() {
        return false;
    }
}
