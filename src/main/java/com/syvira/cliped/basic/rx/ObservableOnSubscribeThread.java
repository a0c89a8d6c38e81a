package com.syvira.cliped.basic.rx;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * Runs subscribeCapture on the subscribing thread; what it throws ends the stream as an error
 * instead of escaping.
 */
public abstract class ObservableOnSubscribeThread<T> implements ObservableOnSubscribe<T> {

    public abstract void subscribeCapture(ObservableEmitter<T> emitter) throws Exception;

    @Override
    public void subscribe(ObservableEmitter<T> emitter) {
        try {
            subscribeCapture(emitter);
        } catch (Throwable t) {
            emitter.tryOnError(t);
        }
    }
}
