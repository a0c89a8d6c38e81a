package com.syvira.cliped.utils;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.syvira.cliped.app.App;

import java.io.File;

/**
 * Clears the app's caches: Fresco's images and the cache folders.
 */
public class Utils {

    public static void clearAllCache() {
        Fresco.getImagePipeline().clearCaches();
        deleteDir(App.getInstance().getCacheDir());
        if (App.getInstance().getExternalCacheDir() != null) {
            deleteDir(App.getInstance().getExternalCacheDir());
        }
    }

    /** Deletes what the folder holds, folders within it too, and leaves the folder. */
    public static void deleteDir(File dir) {
        File[] files = dir.listFiles();
        if (files != null) {
            for (File f : files) {
                if (f.isDirectory()) {
                    deleteDir(f);
                }
                f.delete();
            }
        }
    }
}
