package me.jessyan.rxerrorhandler.handler;

import com.google.gson.Gson;
import com.syvira.cliped.basic.network.BaseResponse;
import com.syvira.cliped.basic.network.DownlineCallback;
import com.syvira.cliped.basic.network.DownlineUserMode;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Observer that hands each value to onResult and each error to the RxErrorHandler. An answer with
 * the downline code (the user logged in elsewhere) also goes to the registered DownlineCallback.
 */
public abstract class ErrorHandleSubscriber<T> implements Observer<T> {
    private static DownlineCallback sDownlineCallback;
    /** The first registered (the application's own), which takes over again when one is cleared. */
    private static DownlineCallback sFirstDownlineCallback;
    private final RxErrorHandler mHandler;

    public ErrorHandleSubscriber(RxErrorHandler rxErrorHandler) {
        this.mHandler = rxErrorHandler;
    }

    public static void setDownlineCallback(DownlineCallback callback) {
        if (sFirstDownlineCallback == null) {
            sFirstDownlineCallback = callback;
        }
        sDownlineCallback = callback != null ? callback : sFirstDownlineCallback;
    }

    public abstract void onResult(T t);

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        onResult(t);
    }

    @Override
    public void onError(Throwable t) {
        if (t instanceof ResponseException) {
            BaseResponse response = ((ResponseException) t).getResponse();
            if (response.getCode() == DownlineUserMode.CODE_DOWNLINE && sDownlineCallback != null) {
                Gson gson = new Gson();
                sDownlineCallback.onError(gson.fromJson(gson.toJson(response), DownlineUserMode.class));
                return;
            }
        }
        if (mHandler != null) {
            mHandler.handleError(t);
        }
    }

    @Override
    public void onComplete() {
    }

    /** Marks the activities that close when the user is logged out elsewhere. */
    public interface UserDownlineCloseActivity {
    }

    /** An answer whose code isn't success; its message is the server's msg. */
    public static class ResponseException extends RuntimeException {
        private final BaseResponse response;

        public ResponseException(BaseResponse response) {
            super(response.getMsg());
            this.response = response;
        }

        public BaseResponse getResponse() {
            return response;
        }
    }
}
