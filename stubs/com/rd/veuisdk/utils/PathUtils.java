/* Plain stand-in for the video-editing SDK (com.rd.*), a host SDK that is not rebuilt here: only the members this app calls. */
package com.rd.veuisdk.utils;

import android.os.Environment;

import java.io.File;

/** Where the editor keeps templates, music and exports. */
public class PathUtils {
    private static String dir(String name) {
        File dir = new File(Environment.getExternalStorageDirectory(), "rdve/" + name);
        dir.mkdirs();
        return dir.getAbsolutePath();
    }

    public static String getRdAEPath() {
        return dir("ae");
    }

    public static String getRdMusic() {
        return dir("music");
    }

    /** A new file name in the folder, or in the editor's export folder when none is given. */
    public static String getDstFilePath(String folder) {
        File dir = new File(folder == null ? dir("export") : folder);
        dir.mkdirs();
        return new File(dir, "video_" + System.currentTimeMillis() + ".mp4").getAbsolutePath();
    }
}
