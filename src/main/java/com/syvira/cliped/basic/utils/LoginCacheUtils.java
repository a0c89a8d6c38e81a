/*
 * Keeps the signed-in user in two places at once: an in-memory cache under the "user" key and the
 * user key saved in preferences. A null user, empty key or zero id clears both; otherwise both are
 * set and crash reports are tagged with the user id.
 */
package com.syvira.cliped.basic.utils;

import android.content.Context;

import com.alleno.CommentUtil.Constants;
import com.alleno.CommentUtil.SPUtils;
import com.tencent.bugly.crashreport.CrashReport;
import com.syvira.cliped.basic.cache.MemoryCacheDouCe;
import com.syvira.cliped.basic.model.UserInfo;

/**
 * 登录缓存
 */
public class LoginCacheUtils {
    public static void cacheUserInfo(UserInfo userInfo, Context context) {
        // getUserKey() is called on any non-null user, so it must not return null here.
        if (userInfo == null || userInfo.getUserKey().equals("") || userInfo.getUserId() == 0) {
            MemoryCacheDouCe.remove("user");
            SPUtils.putValue(context, Constants.USER_KEY, "");
        } else {
            MemoryCacheDouCe.put("user",userInfo);
            // The screens that read the key from preferences (pay, web, tags, favourites) see it.
            SPUtils.putValue(context, Constants.USER_KEY, userInfo.getUserKey());
            CrashReport.setUserId(context, String.valueOf(userInfo.getUserId()));
        }
    }
}
