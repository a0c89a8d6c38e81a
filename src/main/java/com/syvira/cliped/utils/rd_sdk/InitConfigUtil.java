/*
 * Picks an export configuration for the video SDK from the isVip flag, with no watermark path when
 * it is true and the edit watermark path otherwise, then applies it to the SDK service.
 */
package com.syvira.cliped.utils.rd_sdk;

import com.alleno.CommentUtil.Constants;
import com.rd.veuisdk.SdkEntry;
import com.rd.veuisdk.SdkService;
import com.rd.veuisdk.manager.ExportConfiguration;

public class InitConfigUtil {
    public static void removeWaterMask(boolean isVip) {
        ExportConfiguration tempExportConfiguration;
        if (isVip) {
            tempExportConfiguration = new ExportConfiguration.Builder().setWatermarkPath(null).get();
        } else {
            tempExportConfiguration = new ExportConfiguration.Builder().setWatermarkPath(Constants.EDIT_WATERMARK_PATH).get();
        }
        SdkService sdkService = SdkEntry.getSdkService();
        // When no SDK service is available, the configuration is dropped without any error.
        if (null != sdkService) {
            sdkService.initConfiguration(tempExportConfiguration, null);
        }
    }
}
