/* Plain stand-in for the video-editing SDK (com.rd.*), a host SDK that is not rebuilt here: only the members this app calls. */
package com.rd.vecore.models;

public class Watermark {
    public static final int MODE_DEFAULT = 0;
}
