/* Plain stand-in for the video-editing SDK (com.rd.*), a host SDK that is not rebuilt here: only the members this app calls. */
package com.rd.veuisdk;

import com.rd.veuisdk.manager.CameraConfiguration;
import com.rd.veuisdk.manager.ExportConfiguration;
import com.rd.veuisdk.manager.TrimConfiguration;
import com.rd.veuisdk.manager.UIConfiguration;

/** Holds the configurations the editor screens read; a null argument keeps the one set before. */
public class SdkService {
    private ExportConfiguration mExportConfig = new ExportConfiguration.Builder().get();
    private UIConfiguration mUIConfig = new UIConfiguration.Builder().get();
    private CameraConfiguration mCameraConfig = new CameraConfiguration.Builder().get();
    private TrimConfiguration mTrimConfig = new TrimConfiguration.Builder().get();

    public void initConfiguration(ExportConfiguration export, UIConfiguration ui) {
        if (export != null) {
            mExportConfig = export;
        }
        if (ui != null) {
            mUIConfig = ui;
        }
    }

    public void initConfiguration(ExportConfiguration export, UIConfiguration ui, CameraConfiguration camera) {
        initConfiguration(export, ui);
        if (camera != null) {
            mCameraConfig = camera;
        }
    }

    public void initConfiguration(CameraConfiguration camera) {
        mCameraConfig = camera;
    }

    public void initTrimConfiguration(TrimConfiguration trim) {
        mTrimConfig = trim;
    }

    public UIConfiguration getUIConfig() {
        return mUIConfig;
    }

    public ExportConfiguration getExportConfig() {
        return mExportConfig;
    }
}
