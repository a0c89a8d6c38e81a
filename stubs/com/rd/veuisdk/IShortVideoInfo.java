/* Plain stand-in for the video-editing SDK (com.rd.*), a host SDK that is not rebuilt here: only the members this app calls. */
package com.rd.veuisdk;

/** A draft the editor kept. */
public interface IShortVideoInfo {
    String getCover();

    long getCreateTime();

    float getDuration();
}
