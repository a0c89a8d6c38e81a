package com.syvira.cliped.app.utils;

import com.jess.arms.integration.lifecycle.Lifecycleable;
import com.jess.arms.mvp.IView;
import com.jess.arms.utils.RxLifecycleUtils;

import java.io.IOException;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Threading for the presenters' requests: work on io, results on the main thread, the view's
 * loading state around it, ended with the view's lifecycle.
 */
public class SchedulerProvider {

    /**
     * As applySchedulersNoRetry, retrying once after a network failure. Raw, so that it fits any
     * stream, whatever type argument the caller names.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public <T> ObservableTransformer applySchedulers(IView view) {
        return upstream -> upstream.retry(1, t -> t instanceof IOException).compose(applySchedulersNoRetry(view));
    }

    public <T> ObservableTransformer<T, T> applySchedulersNoRetry(IView view) {
        return upstream -> {
            Observable<T> observable = upstream.subscribeOn(Schedulers.io())
                    .doOnSubscribe(disposable -> view.showLoading())
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(view::hideLoading);
            return view instanceof Lifecycleable ? observable.compose(RxLifecycleUtils.<T>bindToLifecycle(view)) : observable;
        };
    }

    /** Threads only, for calls made without a view. */
    public <T> ObservableTransformer<T, T> applySchedulersSimple() {
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
