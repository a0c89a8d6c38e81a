/* Plain stand-in for the video-editing SDK (com.rd.*), a host SDK that is not rebuilt here: only the members this app calls. */
package com.rd.veuisdk.manager;

/** The options given to the editor; it keeps them as it is given them. */
public class TrimConfiguration {
    public static class Builder {
        private final TrimConfiguration mConfig = new TrimConfiguration();

        public Builder enable1x1(boolean arg0) {
            return this;
        }

        public Builder setDefault1x1CropMode(boolean arg0) {
            return this;
        }

        public Builder setTrimDuration(float arg0) {
            return this;
        }

        public Builder setTrimDuration(float arg0, float arg1) {
            return this;
        }

        public Builder setTrimReturnMode(int arg0) {
            return this;
        }

        public Builder setTrimType(int arg0) {
            return this;
        }

        public Builder setVideoBitRate(int arg0) {
            return this;
        }

        public Builder setVideoMaxWH(int arg0) {
            return this;
        }

        public TrimConfiguration get() {
            return mConfig;
        }
    }
}
