/*
 * Reports whether a permission can be used: below API level 23 permissions are granted at install,
 * so the check always passes there; from 23 on it asks for the context's current grant state.
 */
package com.syvira.cliped.basic.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

/**
 * Runtime permission checks.
 */
public class PermissionUtils {

    public static boolean isOverMarshmallow() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    public static boolean isPermissionValid(Context context, String permission) {
        return !isOverMarshmallow() || ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }
}
