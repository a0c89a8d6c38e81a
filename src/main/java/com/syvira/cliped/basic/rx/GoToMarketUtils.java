/*
 * Sends a market details intent for the given package, starting it in a new task so a non-activity
 * context can launch it, and shows a short toast instead when no installed app can handle the
 * intent.
 */
package com.syvira.cliped.basic.rx;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

/**
 * Opens the app's page in the installed app market.
 */
public class GoToMarketUtils {

    public static void goToMarket(Context context, String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        } else {
            Toast.makeText(context, "未找到应用市场", Toast.LENGTH_SHORT).show();
        }
    }
}
