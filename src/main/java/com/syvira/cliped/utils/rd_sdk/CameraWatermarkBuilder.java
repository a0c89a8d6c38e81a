package com.syvira.cliped.utils.rd_sdk;

import com.rd.veuisdk.manager.VEOSDBuilder;

/**
 * The camera watermark the tool box registers with the editor SDK.
 */
public class CameraWatermarkBuilder extends VEOSDBuilder {
}
