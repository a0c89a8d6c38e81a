/* Plain stand-in for the UMeng analytics and share SDK (com.umeng), a third-party service that is not rebuilt here: only the members this app calls. */
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    public static void init(Context context, int deviceType, String pushSecret) {
        com.umeng.socialize.utils.ContextUtil.setContext(context);
    }
}
