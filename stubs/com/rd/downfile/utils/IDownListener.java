/* Plain stand-in for the video-editing SDK (com.rd.*), a host SDK that is not rebuilt here: only the members this app calls. */
package com.rd.downfile.utils;

public interface IDownListener {
    void onFailed(long id, int errorno);

    void Canceled(long id);

    void onProgress(long id, int progress);

    void Finished(long id, String filepath);
}
