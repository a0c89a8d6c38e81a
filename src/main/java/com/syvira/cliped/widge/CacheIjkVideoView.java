/*
 * Adds to IjkVideoView one optional listener, told each time the player is prepared, after the
 * base class's own handling has run.
 */
package com.syvira.cliped.widge;

import android.content.Context;
import android.util.AttributeSet;

import com.dueeeke.videoplayer.player.IjkVideoView;

/**
 * The player of the template pages: tells its PreparedCallBack when a video is ready to play.
 */
public class CacheIjkVideoView extends IjkVideoView {
    private PreparedCallBack mPreparedCallBack;

    public interface PreparedCallBack {
        void onPrepared();
    }

    public CacheIjkVideoView(Context context) {
        super(context);
    }

    public CacheIjkVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPreparedCallBack(PreparedCallBack preparedCallBack) {
        mPreparedCallBack = preparedCallBack;
    }

    @Override
    public void onPrepared() {
        super.onPrepared();
        // With no callback set, or after null was set, only the base class's handling runs.
        if (mPreparedCallBack != null) {
            mPreparedCallBack.onPrepared();
        }
    }
}
