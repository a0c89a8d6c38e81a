/*
 * Video view on top of IjkVideoView that overrides the network check to return false, mutes by
 * setting the player's volume to zero, and passes the prepared event to an optional callback set
 * through setPreparedCallBack.
 */
package com.syvira.cliped.widge;

import android.content.Context;

import androidx.annotation.NonNull;

import com.dueeeke.videoplayer.player.IjkVideoView;

import timber.log.Timber;

public class MyIjkVideView extends IjkVideoView {

    private Context context;

    private CacheIjkVideoView.PreparedCallBack preparedCallBack;

    public MyIjkVideView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected boolean checkNetwork() {
        return false;
    }

    @Override
    public void setMute(boolean isMute) {
        if (isMute){
            // Muting writes zero to both channels of the player directly. Unmuting is left to the
            // parent's implementation.
            mMediaPlayer.setVolume(0f, 0f);
        } else {
            super.setMute(isMute);
        }
    }

    public void setPreparedCallBack(CacheIjkVideoView.PreparedCallBack preparedCallBack) {
        this.preparedCallBack = preparedCallBack;
    }

    @Override
    public void onPrepared() {
        // The callback runs only if one has been set. The log shows whether the view is VISIBLE,
        // which is the constant 0.
        if (preparedCallBack != null) preparedCallBack.onPrepared();
        Timber.e("onPrepared " + (getVisibility()==0));
    }
}
