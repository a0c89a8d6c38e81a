/* Plain stand-in for the video-editing SDK (com.rd.*), a host SDK that is not rebuilt here: only the members this app calls. */
package com.rd.veuisdk.utils;

import android.content.Context;

import com.facebook.imagepipeline.backends.okhttp3.OkHttpImagePipelineConfigFactory;
import com.facebook.imagepipeline.core.ImagePipelineConfig;

import okhttp3.OkHttpClient;

/** The editor's shared OkHttp client, and Fresco's pipeline built on it. */
public class MyOkHttpImagePipelineConfigFactory {
    private static final OkHttpClient CLIENT = new OkHttpClient();

    public static OkHttpClient getHttpClient() {
        return CLIENT;
    }

    public static ImagePipelineConfig.Builder newBuilder(Context context, OkHttpClient client) {
        return OkHttpImagePipelineConfigFactory.newBuilder(context, client);
    }
}
