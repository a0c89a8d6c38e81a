package com.syvira.cliped.app.rdsdk;

import android.content.Context;

import com.rd.veuisdk.SdkEntry;
import com.rd.veuisdk.manager.CameraConfiguration;
import com.syvira.cliped.utils.rd_sdk.authpack;

/**
 * Sets up the camera's face effects with the certificate pack, once the editor SDK is initialised.
 */
public class FaceHandler {

    public static void initialize(Context context) {
        if (SdkEntry.getSdkService() != null) {
            SdkEntry.getSdkService().initConfiguration(new CameraConfiguration.Builder()
                    .enableFaceu(true).setPack(authpack.A()).get());
        }
    }
}
