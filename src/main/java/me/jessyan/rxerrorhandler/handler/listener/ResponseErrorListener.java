package me.jessyan.rxerrorhandler.handler.listener;

import android.content.Context;

/**
 * Handles every error that reaches an ErrorHandleSubscriber through its RxErrorHandler.
 */
public interface ResponseErrorListener {
    void handleResponseError(Context context, Throwable t);

    ResponseErrorListener EMPTY = (context, t) -> {
    };
}
