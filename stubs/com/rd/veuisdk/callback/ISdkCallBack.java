/* Plain stand-in for the video-editing SDK (com.rd.*), a host SDK that is not rebuilt here: only the members this app calls. */
package com.rd.veuisdk.callback;

import android.content.Context;

/** What the editor asks the host app: whether the user is logged in and VIP, and to offer VIP. */
public interface ISdkCallBack {
    boolean isLogin(Context context);

    boolean isVip(Context context);

    void turnVip(Context context);
}
