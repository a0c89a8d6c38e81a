package com.syvira.cliped.basic.manager;

import android.content.Context;

import java.io.File;

/**
 * The folder where played videos are cached, made when the app starts.
 */
public class VideoCacheManager {
    private static File sCacheDir;

    public static void initProxy(Context context) {
        sCacheDir = new File(context.getCacheDir(), "video-cache");
        sCacheDir.mkdirs();
    }
}
