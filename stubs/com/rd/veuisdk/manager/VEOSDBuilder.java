/* Plain stand-in for the video-editing SDK (com.rd.*), a host SDK that is not rebuilt here: only the members this app calls. */
package com.rd.veuisdk.manager;

/** Draws the camera's watermark; a host class extends it and is registered by class. */
public abstract class VEOSDBuilder {
    public enum OSDState {
        header, recording, end
    }
}
