package com.syvira.cliped.app;

import android.content.Context;
import android.widget.Toast;

import com.google.gson.JsonParseException;

import org.json.JSONException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;
import retrofit2.HttpException;
import timber.log.Timber;

/**
 * Tells the user why a request failed: no network, a timeout, an HTTP error, an unreadable answer,
 * or otherwise the error's message (the server's own, for an answer with an error code).
 */
public class ResponseErrorListenerImpl implements ResponseErrorListener {

    @Override
    public void handleResponseError(Context context, Throwable t) {
        Timber.w(t);
        String msg;
        if (t instanceof UnknownHostException || t instanceof ConnectException) {
            msg = "网络不可用";
        } else if (t instanceof SocketTimeoutException) {
            msg = "请求网络超时";
        } else if (t instanceof HttpException) {
            msg = "服务器错误 " + ((HttpException) t).code();
        } else if (t instanceof JsonParseException || t instanceof JSONException) {
            msg = "数据解析错误";
        } else {
            // The server's own message, which the answer's error carries.
            msg = t.getMessage() != null ? t.getMessage() : "未知错误";
        }
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
