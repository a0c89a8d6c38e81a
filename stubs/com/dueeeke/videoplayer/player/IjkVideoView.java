/* Plain stand-in for the dueeeke video player (com.dueeeke.videoplayer), a renderer that is not rebuilt here: only the members this app calls. */
package com.dueeeke.videoplayer.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Keeps the player's state (url, playing, looping, volume); start prepares the url and calls
 * onPrepared, as a real player does once it can play.
 */
public class IjkVideoView extends FrameLayout {
    protected MediaPlayer mMediaPlayer = new MediaPlayer();
    protected String mUrl;
    private boolean mPlaying;
    private boolean mPrepared;
    private boolean mLooping;
    private int mScreenScale;

    public IjkVideoView(Context context) {
        super(context);
    }

    public IjkVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Whether the network state is checked before playing. */
    protected boolean checkNetwork() {
        return true;
    }

    public void setUrl(String url) {
        mUrl = url;
        mPrepared = false;
    }

    public void start() {
        if (mUrl == null) {
            return;
        }
        if (!mPrepared) {
            mPrepared = true;
            onPrepared();
        }
        mPlaying = true;
    }

    public void onPrepared() {
    }

    /** Plays once prepared. */
    public void startInPlaybackState() {
        if (mPrepared) {
            mPlaying = true;
        }
    }

    public void pause() {
        mPlaying = false;
    }

    public void resume() {
        if (mPrepared) {
            mPlaying = true;
        }
    }

    public void release() {
        mPlaying = false;
        mPrepared = false;
    }

    public boolean isPlaying() {
        return mPlaying;
    }

    public void setLooping(boolean looping) {
        mLooping = looping;
    }

    public void setMute(boolean isMute) {
        mMediaPlayer.setVolume(isMute ? 0f : 1f, isMute ? 0f : 1f);
    }

    public void setScreenScale(int screenScale) {
        mScreenScale = screenScale;
    }

    public static class MediaPlayer {
        private float mLeft = 1f;
        private float mRight = 1f;

        public void setVolume(float left, float right) {
            mLeft = left;
            mRight = right;
        }
    }
}
