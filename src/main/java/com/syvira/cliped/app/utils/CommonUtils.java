package com.syvira.cliped.app.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.syvira.cliped.BuildConfig;
import com.syvira.cliped.app.App;
import com.syvira.cliped.mvp.model.entity.ShareBean;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMVideo;

import org.simple.eventbus.EventBus;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import cn.jpush.android.api.JPushInterface;

/**
 * App-wide helpers: the settings file (config.properties), channel and version, push, share and
 * small UI conversions.
 */
public class CommonUtils {
    private static Properties sProperties;
    private static long sLastClickTime;

    /** A value from the settings file, or "" when it has none. */
    public static synchronized String getPropertiesValue(String key) {
        if (sProperties == null) {
            sProperties = new Properties();
            try (InputStream in = CommonUtils.class.getResourceAsStream("/config.properties")) {
                if (in != null) {
                    sProperties.load(new java.io.InputStreamReader(in, "UTF-8"));
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return sProperties.getProperty(key, "");
    }

    public static String getWXIDProperties(String key) {
        return getPropertiesValue(key);
    }

    public static String getWXKeyProperties(String key) {
        return getPropertiesValue(key);
    }

    public static String getChannel(Context context) {
        return getChannelName(context);
    }

    public static String getChannelName(Context context) {
        return BuildConfig.FLAVOR;
    }

    public static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /** The installed version code, or 0 when it can't be read. */
    public static long getVersionCode(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null ? 0 : info.versionCode;
    }

    public static String getJpushRegistrationId(Context context) {
        return TextUtils.isEmpty(App.registrationId) ? JPushInterface.getRegistrationID(context) : App.registrationId;
    }

    /** Whether any of the app's activities is open. */
    public static boolean isAppAlive(Context context) {
        return !App.getActivitys().isEmpty();
    }

    /** An opened notification, while the app runs: the home screen handles it (event "j_push"). */
    public static void dealWithJpushBundle(Context context, Bundle bundle) {
        EventBus.getDefault().post(true, "j_push");
    }

    /** True for a second tap within half a second of the one before. */
    public static boolean isDoubleClick() {
        long now = System.currentTimeMillis();
        boolean isDouble = now - sLastClickTime < 500;
        sLastClickTime = now;
        return isDouble;
    }

    /** A mainland mobile number: 11 digits starting with 1. */
    public static boolean phoneValidation(String phone) {
        return phone != null && phone.matches("1\\d{10}");
    }

    public static int Dp2Px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** Opens QQ's join-group page for the key; false when QQ isn't there to open it. */
    public static boolean joinQQGroup(Context context, String key) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(
                "mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26k%3D" + key));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (intent.resolveActivity(context.getPackageManager()) == null) {
            return false;
        }
        context.startActivity(intent);
        return true;
    }

    /** Shares the link of the ShareBean as a video card on the platform. */
    public static void settingShare(Activity activity, SHARE_MEDIA platform, ShareBean shareBean, UMShareListener listener) {
        UMVideo video = new UMVideo(shareBean.getShareLink());
        video.setTitle(shareBean.getShareTitle());
        video.setDescription(shareBean.getShareMsg());
        if (!TextUtils.isEmpty(shareBean.getShareImg())) {
            video.setThumb(new UMImage(activity, shareBean.getShareImg()));
        }
        new ShareAction(activity).setPlatform(platform).withMedia(video).setCallback(listener).share();
    }
}
