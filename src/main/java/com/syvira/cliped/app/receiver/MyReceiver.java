/*
 * Handles broadcasts from the push service: each one has its extras logged through printBundle and
 * is then dispatched on its action string. A registration broadcast stores the registration id in
 * App.registrationId; message, notification, rich-push and connection broadcasts are only logged.
 * An opened notification goes to logicJump, which either passes the bundle to CommonUtils while
 * the app is alive or starts the app's launch activity carrying the bundle.
 */
package com.syvira.cliped.app.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.syvira.cliped.app.App;
import com.syvira.cliped.app.utils.CommonUtils;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

/**
 * 自定义接收器
 */
public class MyReceiver extends BroadcastReceiver {

    /**
     * Extra key under which logicJump attaches the push bundle to the launch intent, so whatever
     * reads that intent must use the same key.
     */
    public static final String JPUSH_EXTRA_BUNDLE = "JPush_Extra_Params";

    @Override
    public void onReceive(Context context, Intent intent) {
        // Any exception ends handling and is logged. This includes a broadcast with no
        // extras, since printBundle reads the bundle's keys before any action check.
        try {
            Bundle bundle = intent.getExtras();
            Timber.d("[MyReceiver] onReceive - " + intent.getAction() + ", extras: " + printBundle(bundle));

            if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
                String regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
                Timber.d("[MyReceiver] 接收Registration Id : " + regId);
                // Overwrites any earlier id; if the extra is absent, getString yields null and
                // null is stored.
                App.registrationId = regId;
            } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
                Timber.d("[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString("cn.jpush.android.MESSAGE"));

            } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
                Timber.d("[MyReceiver] 接收到推送下来的通知");
                // getInt returns 0 when the extra is missing, so a 0 here can mean no id was sent.
                int notifactionId = bundle.getInt("cn.jpush.android.NOTIFICATION_ID");
                Timber.d("[MyReceiver] 接收到推送下来的通知的ID: " + notifactionId);

            } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
                Timber.d("[MyReceiver] 用户点击打开了通知");
                logicJump(context, bundle);

            } else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {
                Timber.d("[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString("cn.jpush.android.EXTRA"));

            } else if ("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
                // Defaults to false when the extra is absent.
                boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
                Timber.w("[MyReceiver]" + intent.getAction() + " connected state change to " + connected);
            } else {
                Timber.d("[MyReceiver] Unhandled intent - " + intent.getAction());
            }
        } catch (Exception e) {
            Timber.e(e, "[MyReceiver] onReceive failed - " + intent.getAction());
        }

    }

    /**
     * Routes a tapped notification either to in-process handling or to a cold start of the app,
     * which then receives the same bundle.
     */
    private void logicJump(Context context, final Bundle bundle) {
        if (CommonUtils.isAppAlive(context)) {
            CommonUtils.dealWithJpushBundle(context, bundle);
        } else {
            // getLaunchIntentForPackage returns null if the package has no launcher activity; the
            // following call would then throw, and onReceive's catch logs it.
            Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            // FLAG_ACTIVITY_NEW_TASK is required to start an activity from a receiver's
            // non-Activity context.
            launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            launchIntent.putExtra(JPUSH_EXTRA_BUNDLE, bundle);
            context.startActivity(launchIntent);
        }
    }

    //打印所有的 intent extra 数据
    private static String printBundle(Bundle bundle) {
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            // These two keys hold an int and a boolean, so typed getters are used for them; any
            // other key falls through to the generic get.
            if (key.equals("cn.jpush.android.NOTIFICATION_ID")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
            } else if (key.equals("cn.jpush.android.CONNECTION_CHANGE")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
            } else if (key.equals("cn.jpush.android.EXTRA")) {
                // A missing or empty extra is logged and skipped, adding nothing to the output.
                if (TextUtils.isEmpty(bundle.getString("cn.jpush.android.EXTRA"))) {
                    Timber.i("This message has no Extra data");
                    continue;
                }

                try {
                    // Each JSON field becomes its own line; e.g. {"a":"1","b":2} appends
                    // "key:cn.jpush.android.EXTRA, value: [a - 1]" and "[b - 2]", since optString
                    // converts the number to text.
                    JSONObject json = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
                    Iterator<String> it = json.keys();
                    while (it.hasNext()) {
                        String myKey = it.next();
                        sb.append("\nkey:" + key + ", value: [" +
                                myKey + " - " + json.optString(myKey) + "]");
                    }
                } catch (JSONException e) {
                    // Malformed JSON only drops this key's lines; the loop goes on with the
                    // remaining keys.
                    Timber.e("Get message extra JSON error!");
                }

            } else {
                sb.append("\nkey:" + key + ", value:" + bundle.get(key));
            }
        }
        return sb.toString();
    }
}
