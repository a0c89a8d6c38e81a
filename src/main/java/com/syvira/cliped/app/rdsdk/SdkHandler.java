/*
 * getCallBack returns a new callback for the editor SDK on each call. Every answer reads "user"
 * from MemoryCacheDouCe at call time, so logins and logouts are seen at once: logged in means a
 * non-empty user key, VIP also needs vipStatus 1, and turnVip opens payment or login.
 */
package com.syvira.cliped.app.rdsdk;

import android.content.Context;
import android.content.Intent;

import com.rd.veuisdk.callback.ISdkCallBack;
import com.syvira.cliped.basic.cache.MemoryCacheDouCe;
import com.syvira.cliped.basic.model.UserInfo;
import com.syvira.cliped.mvp.ui.activity.PayActivity;
import com.syvira.cliped.mvp.ui.activity.ReLoginActivity;

/**
 * Answers the editor SDK from the cached user: logged in, VIP, and where to buy VIP.
 */
public class SdkHandler {

    public ISdkCallBack getCallBack() {
        return new ISdkCallBack() {
            @Override
            public boolean isLogin(Context context) {
                UserInfo user = MemoryCacheDouCe.getObject("user", UserInfo.class);
                return user != null && user.getUserKey() != null && !user.getUserKey().isEmpty();
            }

            @Override
            public boolean isVip(Context context) {
                UserInfo user = MemoryCacheDouCe.getObject("user", UserInfo.class);
                // isLogin comes first, so getVipStatus is reached only when a user was found.
                return isLogin(context) && user.getVipStatus() == 1;
            }

            @Override
            public void turnVip(Context context) {
                Intent intent = new Intent(context, isLogin(context) ? PayActivity.class : ReLoginActivity.class);
                // NEW_TASK because the SDK may pass a context that isn't an activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        };
    }
}
