/*
 * Declares an RxCache provider interface that wraps network Observables with on-disk caching; each
 * method takes the source stream plus an EvictProvider that decides whether cached data is dropped
 * before the call, and emits a Reply carrying the data.
 */
package com.syvira.cliped.mvp.model.cache;

import com.syvira.cliped.mvp.model.BottomTabBarModel;

import io.reactivex.Observable;
import io.rx_cache2.EvictProvider;
import io.rx_cache2.Expirable;
import io.rx_cache2.Reply;

import java.util.List;

public interface CommonCache {
    Observable<Reply<List<BottomTabBarModel>>> tabBarsHome(Observable<List<BottomTabBarModel>> tabBars, EvictProvider evictProvider);

    /**
     * Expirable(false) keeps this user-info record from being evicted when the cache reaches its
     * size limit, unlike the tab-bar record above.
     */
    @Expirable(false)
    Observable<Reply<String>> getUserInfo(Observable<String> userInfo, EvictProvider evictProvider);
}
