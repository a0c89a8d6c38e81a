/*
 * Adapts SearchResultPresenter._lambda$search$0 to an RxJava Function. apply casts its input to
 * BaseResponse, passes it to that method, and returns the same object unchanged.
 */
package com.syvira.cliped.mvp.presenter;

import com.syvira.cliped.basic.network.BaseResponse;

import io.reactivex.functions.Function;

public final class _$$Lambda$SearchResultPresenter$LJ4ewDclGUiznKFHNzOfoqinvro implements Function {
    public static final _$$Lambda$SearchResultPresenter$LJ4ewDclGUiznKFHNzOfoqinvro INSTANCE = new _$$Lambda$SearchResultPresenter$LJ4ewDclGUiznKFHNzOfoqinvro();

    private _$$Lambda$SearchResultPresenter$LJ4ewDclGUiznKFHNzOfoqinvro() {
    }

    @Override
    public final Object apply(Object value) throws Exception {
        // Any input that is not a BaseResponse fails here with a ClassCastException.
        BaseResponse response = (BaseResponse) value;
        SearchResultPresenter._lambda$search$0(response);
        return response;
    }
}
