/* Plain stand-in for the UMeng analytics and share SDK (com.umeng), a third-party service that is not rebuilt here: only the members this app calls. */
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {
    private final String mUrl;

    public UMImage(Context context, String url) {
        mUrl = url;
    }
}
