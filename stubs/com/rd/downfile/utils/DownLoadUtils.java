/* Plain stand-in for the video-editing SDK (com.rd.*), a host SDK that is not rebuilt here: only the members this app calls. */
package com.rd.downfile.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/** Downloads a URL to a file on a worker thread, reporting progress and the end on the main thread. */
public class DownLoadUtils {
    private final long mId;
    private final String mUrl;
    private final String mPath;
    private final Handler mMain = new Handler(Looper.getMainLooper());
    private volatile boolean mCancel;

    public DownLoadUtils(Context context, long id, String url, String path) {
        mId = id;
        mUrl = url;
        mPath = path;
    }

    public void setInterval(int interval) {
    }

    public void setItemTime(int itemTime) {
    }

    public void setCancel() {
        mCancel = true;
    }

    public void DownFile(IDownListener listener) {
        new Thread(() -> {
            File target = new File(mPath);
            File part = new File(mPath + ".part");
            try {
                if (target.getParentFile() != null) {
                    target.getParentFile().mkdirs();
                }
                HttpURLConnection connection = (HttpURLConnection) new URL(mUrl).openConnection();
                if (connection.getResponseCode() != 200) {
                    throw new java.io.IOException("HTTP " + connection.getResponseCode());
                }
                long total = connection.getContentLengthLong();
                long done = 0;
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(part)) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        if (mCancel) {
                            break;
                        }
                        out.write(buffer, 0, n);
                        done += n;
                        int progress = total > 0 ? (int) (done * 100 / total) : 0;
                        mMain.post(() -> listener.onProgress(mId, progress));
                    }
                }
                if (mCancel) {
                    part.delete();
                    mMain.post(() -> listener.Canceled(mId));
                } else if (part.renameTo(target)) {
                    mMain.post(() -> listener.Finished(mId, target.getAbsolutePath()));
                } else {
                    throw new java.io.IOException("rename failed");
                }
            } catch (Exception e) {
                part.delete();
                mMain.post(() -> listener.onFailed(mId, -1));
            }
        }).start();
    }
}
