/* Plain stand-in for the video-editing SDK (com.rd.*), a host SDK that is not rebuilt here: only the members this app calls. */
package com.rd.veuisdk.manager;

/** The options given to the editor; it keeps them as it is given them. */
public class ExportConfiguration {
    /** Where exports are written; null for the editor's own folder. */
    public String saveDir;
    public static class Builder {
        private final ExportConfiguration mConfig = new ExportConfiguration();

        public Builder enableTextWatermark(boolean arg0) {
            return this;
        }

        public Builder setImportVideoDuration(float arg0) {
            return this;
        }

        public Builder setSavePath(String arg0) {
            mConfig.saveDir = arg0;
            return this;
        }

        public Builder setVideoBitRate(int arg0) {
            return this;
        }

        public Builder setVideoDuration(float arg0) {
            return this;
        }

        public Builder setVideoFrameRate(int arg0) {
            return this;
        }

        public Builder setVideoMaxWH(int arg0) {
            return this;
        }

        public Builder setWatermarkPath(String arg0) {
            return this;
        }

        public Builder setWatermarkShowMode(int arg0) {
            return this;
        }

        public Builder useExportVideoSizeDialog(boolean arg0) {
            return this;
        }

        public ExportConfiguration get() {
            return mConfig;
        }
    }
}
