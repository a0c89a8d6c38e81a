/*
 * Downloads a URL to a local file with OkHttp, and builds the Intent to open for an ad click.
 * downloadAd runs download on an RxJava io thread and subscribes with no observer, so the boolean
 * result and any error never reach the caller. Success is signalled only through the optional
 * Runnable.
 */
package com.syvira.cliped.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.syvira.cliped.basic.rx.ObservableOnSubscribeThread;
import com.syvira.cliped.mvp.ui.activity.WebViewActivity;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.BufferedSink;
import okio.Okio;

public class AdUtils {
    /**
     * @param src   url
     * @param path  本地file地址
     * @param runnable  下载成功回调
     */
    public static void downloadAd(final String src, final String path, Runnable runnable) {
        // The emitter is never used, so the Observable emits nothing. It serves only to move the
        // blocking download off the caller's thread.
        Observable.create(new ObservableOnSubscribeThread<String>() {
            @Override
            public void subscribeCapture(ObservableEmitter<String> e) {
                download(src, path, runnable);
            }
        }).subscribeOn(Schedulers.io()).subscribe();
    }

    /**
     * Blocks until done. It returns true only after a successful HTTP status and a complete write
     * to path, and then runs the runnable on this same thread. A non-success status returns false
     * and leaves any existing file untouched. An IOException from the network or the file also
     * returns false, without running the runnable.
     */
    public static boolean download(String src, String path, Runnable runnable) {
        try {
            //OkHttp
            OkHttpClient client = new OkHttpClient();
            Request request = new Request.Builder().url(src).build();
            Response response = client.newCall(request).execute();
            ResponseBody body = response.body();
            BufferedSink bufferedSink = null;
            try {
                if (!response.isSuccessful()) {
                    return false;
                }
                InputStream inputStream = body.byteStream();

                File descFile = new File(path);
                // Any previous file is removed before writing. The result of delete is not
                // checked.
                if (descFile.exists()) {
                    descFile.delete();
                }
                bufferedSink = Okio.buffer(Okio.sink(descFile));
                bufferedSink.writeAll(body.source());
                bufferedSink.close();
            } finally {
                // Runs on every path, including the early return for a failed status, so the
                // response body is always released.
                body.close();
                if (null != bufferedSink) {
                    bufferedSink.close();
                }
            }

            Log.e("DOWNLOAD", "download s");
            if(null != runnable){
                runnable.run();
            }
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * @param context
     * @param openType  1：广告链接  2：广告app
     * @param src
     * @return  intent
     */
    public static Intent goToAdDetail(Context context, int openType, String src) {
        // A null or empty src returns null whatever the open type.
        if (TextUtils.isEmpty(src))
            return null;

        Intent intent = null;
        // Type 1 opens src in WebViewActivity. Type 2 returns a VIEW intent for the parsed URI
        // only when at least one activity can handle it. If nothing resolves, or the type is any
        // other value, control reaches the final null.
        switch (openType) {
            case 1: {
                intent = new Intent(context, WebViewActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("EXTRA_URL", src);
                bundle.putString("EXTRA_TITLE", "网页");
                intent.putExtras(bundle);
                return intent;
            }
            case 2: {
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(src));
                List<ResolveInfo> list = context.getPackageManager().queryIntentActivities(intent, 0);
                if (!list.isEmpty()) {
                    return intent;
                }
            }
        }
        return null;
    }
}
