/*
 * Rewrites each outgoing API request before it is sent: a uuid header from sUUID, a userKey header
 * when the cached "user" has a key, then every device-info entry as a header. Responses pass
 * through unchanged. sUUID is shared state set through setUUID and read on OkHttp's threads.
 */
package com.syvira.cliped.app;

import androidx.annotation.NonNull;

import com.jess.arms.http.GlobalHttpHandler;
import com.syvira.cliped.basic.cache.MemoryCacheDouCe;
import com.syvira.cliped.basic.model.UserInfo;
import com.syvira.cliped.utils.HeaderParamsUtils;

import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the device id, the logged-in user's key and the device details to every API request as
 * headers.
 */
public class GlobalHttpHandlerImpl implements GlobalHttpHandler {
    /**
     * volatile so a value set on one thread is seen by request threads; "" until setUUID is
     * called.
     */
    private static volatile String sUUID = "";

    public static void setUUID(String uuid) {
        // Null becomes "" because OkHttp rejects a null header value.
        sUUID = uuid == null ? "" : uuid;
    }

    @NonNull
    @Override
    public Response onHttpResultResponse(String httpResult, @NonNull Interceptor.Chain chain, @NonNull Response response) {
        return response;
    }

    @NonNull
    @Override
    public Request onHttpRequestBefore(@NonNull Interceptor.Chain chain, @NonNull Request request) {
        // header replaces any same-named header already on the request instead of adding a second.
        Request.Builder builder = request.newBuilder().header("uuid", sUUID);
        UserInfo user = MemoryCacheDouCe.getObject("user", UserInfo.class);
        if (user != null && user.getUserKey() != null) {
            builder.header("userKey", user.getUserKey());
        }
        for (Map.Entry<String, String> e : HeaderParamsUtils.getDeviceInfo().entrySet()) {
            // Set last, so a device entry with the same name as an earlier header overrides it.
            builder.header(e.getKey(), e.getValue());
        }
        return builder.build();
    }
}
