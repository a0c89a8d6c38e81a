package com.syvira.cliped.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import com.syvira.cliped.app.GlobalHttpHandlerImpl;
import com.syvira.cliped.app.utils.CommonUtils;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/**
 * The device id and device details that every request carries as headers (GlobalHttpHandlerImpl).
 */
public class HeaderParamsUtils {
    private static final Map<String, String> sDeviceInfo = new LinkedHashMap<>();

    public interface CreateUUIDCallback {
        void onCreate(String uuid);
    }

    /**
     * Without storage permission the id is kept in preferences only: the one kept before, else a
     * new random one. It becomes the request header and is handed to the callback.
     */
    public static void noPermissionCreateUUID(Context context, CreateUUIDCallback callback) {
        SharedPreferences sp = context.getSharedPreferences("uuid_sp", Context.MODE_PRIVATE);
        String uuid = sp.getString("uuid_no_permission", null);
        if (uuid == null) {
            uuid = UUID.randomUUID().toString();
            sp.edit().putString("uuid_no_permission", uuid).apply();
        }
        GlobalHttpHandlerImpl.setUUID(uuid);
        if (callback != null) {
            callback.onCreate(uuid);
        }
    }

    public static synchronized void initDeviceInfo(Context context) {
        sDeviceInfo.put("model", Build.MODEL == null ? "" : Build.MODEL);
        sDeviceInfo.put("osVersion", String.valueOf(Build.VERSION.SDK_INT));
        sDeviceInfo.put("appVersion", String.valueOf(CommonUtils.getVersionCode(context)));
        sDeviceInfo.put("channel", CommonUtils.getChannelName(context));
        sDeviceInfo.put("packageName", context.getPackageName());
    }

    public static synchronized Map<String, String> getDeviceInfo() {
        return new LinkedHashMap<>(sDeviceInfo);
    }
}
