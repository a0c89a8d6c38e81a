/* Plain stand-in for the video-editing SDK (com.rd.*), a host SDK that is not rebuilt here: only the members this app calls. */
package com.rd.veuisdk;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.rd.vecore.exception.InvalidArgumentException;
import com.rd.vecore.exception.InvalidStateException;

/**
 * The player view, not rebuilt: it keeps the path, play state and position; a video starts
 * playing once it is set and prepared.
 */
public class VideoView extends View {
    private String mPath;
    private boolean mPlaying;
    private float mPosition;
    private PlayerListener mListener;

    public interface PlayerListener {
        void onPlayerPrepare(VideoView mp);

        boolean onPlayerError(VideoView mp, int what, int extra);

        void onPlayerCompletion(VideoView mp);

        void onGetCurrentPosition(VideoView mp, float position);
    }

    public VideoView(Context context) {
        super(context);
    }

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPlayerListener(PlayerListener listener) {
        mListener = listener;
    }

    /** Opens the video; a missing path is an argument error, a file that isn't there a state error. */
    public void setVideoPath(String path) throws InvalidStateException, InvalidArgumentException {
        if (path == null) {
            throw new InvalidArgumentException("path is null");
        }
        if (!new java.io.File(path).isFile()) {
            throw new InvalidStateException("no such video: " + path);
        }
        mPath = path;
        mPosition = 0;
        mPlaying = true;
        if (mListener != null) {
            mListener.onPlayerPrepare(this);
        }
    }

    public void start() {
        mPlaying = true;
    }

    public void pause() {
        mPlaying = false;
    }

    public void stop() {
        mPlaying = false;
        mPosition = 0;
    }

    public boolean isPlaying() {
        return mPlaying && mPath != null;
    }

    public void seekTo(float position) {
        mPosition = position;
        if (mListener != null) {
            mListener.onGetCurrentPosition(this, position);
        }
    }

    public float getCurrentPosition() {
        return mPosition;
    }

    public void cleanUp() {
        stop();
        mPath = null;
    }
}
