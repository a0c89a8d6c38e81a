/* Plain stand-in for the video-editing SDK (com.rd.*), a host SDK that is not rebuilt here: only the members this app calls. */
package com.rd.veuisdk.manager;

/** The options given to the editor; it keeps them as it is given them. */
public class CameraConfiguration {
    /**
     * Each setter in this stub ignores its arguments and returns the same builder, so get() yields
     * a configuration that holds no camera options, whereas the SDK's builder records each option
     * for its camera screen.
     */
    public static class Builder {
        private final CameraConfiguration mConfig = new CameraConfiguration();

        public Builder enableAlbum(boolean arg0) {
            return this;
        }

        public Builder enableAntiChange(boolean arg0) {
            return this;
        }

        public Builder enableBeauty(boolean arg0) {
            return this;
        }

        public Builder enableFaceu(boolean arg0) {
            return this;
        }

        public Builder enableFrontMirror(boolean arg0) {
            return this;
        }

        public Builder enablePlayMusic(boolean arg0) {
            return this;
        }

        public Builder enableWatermark(boolean arg0) {
            return this;
        }

        public Builder hideMV(boolean arg0) {
            return this;
        }

        public Builder hidePhoto(boolean arg0) {
            return this;
        }

        public Builder hideRec(boolean arg0) {
            return this;
        }

        public Builder setAudioMute(boolean arg0) {
            return this;
        }

        public Builder setCameraMVMaxTime(int arg0) {
            return this;
        }

        public Builder setCameraMVMinTime(int arg0) {
            return this;
        }

        public Builder setCameraTrailerTime(VEOSDBuilder.OSDState arg0, float arg1) {
            return this;
        }

        public Builder setCameraUIType(int arg0) {
            return this;
        }

        public Builder setCloudMusicUrl(String arg0) {
            return this;
        }

        public Builder setCloudMusicUrl(String arg0, String arg1, String arg2, String arg3, String arg4, String arg5) {
            return this;
        }

        public Builder setDefaultRearCamera(boolean arg0) {
            return this;
        }

        public Builder setFilterUrl(String arg0) {
            return this;
        }

        public Builder setOrientation(int arg0) {
            return this;
        }

        public Builder setPack(byte[] arg0) {
            return this;
        }

        public Builder setSingleCameraSaveToAlbum(boolean arg0) {
            return this;
        }

        public Builder setVideoMaxTime(int arg0) {
            return this;
        }

        public Builder setVideoMinTime(int arg0) {
            return this;
        }

        public Builder useCustomAlbum(boolean arg0) {
            return this;
        }

        public Builder useMultiShoot(boolean arg0) {
            return this;
        }

        public CameraConfiguration get() {
            return mConfig;
        }
    }
}
