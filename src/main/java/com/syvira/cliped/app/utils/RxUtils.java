package com.syvira.cliped.app.utils;

import com.syvira.cliped.basic.network.BaseResponse;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Unwraps the API envelope: a non-success code (or missing data) becomes an error that carries
 * the answer, with the server's msg as its message.
 */
public class RxUtils {

    public static <T> ObservableTransformer<BaseResponse<T>, T> applySchedulers() {
        return upstream -> upstream.flatMap(response -> response.success() && response.getData() != null
                ? Observable.just(response.getData())
                : Observable.<T>error(new ErrorHandleSubscriber.ResponseException(response)));
    }

    public static ObservableTransformer<BaseResponse, BaseResponse> applyDataSchedulers() {
        return upstream -> upstream.flatMap(response -> response.success()
                ? Observable.just(response)
                : Observable.<BaseResponse>error(new ErrorHandleSubscriber.ResponseException(response)));
    }
}
