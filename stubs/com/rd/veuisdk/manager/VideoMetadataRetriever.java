/* Plain stand-in for the video-editing SDK (com.rd.*), a host SDK that is not rebuilt here: only the members this app calls. */
package com.rd.veuisdk.manager;

import android.media.MediaMetadataRetriever;

/** Reads a video's metadata: 0 anti-change flag, 1 bit rate, 2 width, 3 height, 4 frame rate, 5 duration. */
public class VideoMetadataRetriever {
    private static final int[] KEYS = {-1, MediaMetadataRetriever.METADATA_KEY_BITRATE,
            MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT,
            MediaMetadataRetriever.METADATA_KEY_CAPTURE_FRAMERATE, MediaMetadataRetriever.METADATA_KEY_DURATION};
    private final MediaMetadataRetriever mRetriever = new MediaMetadataRetriever();
    private boolean mReady;

    public void setDataSource(String path) {
        try {
            mRetriever.setDataSource(path);
            mReady = true;
        } catch (RuntimeException e) {
            mReady = false;
        }
    }

    public String extractMetadata(int key) {
        if (!mReady || key < 0 || key >= KEYS.length) {
            return null;
        }
        return key == 0 ? "false" : mRetriever.extractMetadata(KEYS[key]);
    }
}
