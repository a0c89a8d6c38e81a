/*
 * Clears the cached user info through the RxCache CommonCache service. clearUserCache serialises a
 * placeholder BaseResponse for UserInfo, passes it to getUserInfo with an EvictProvider set to
 * true, and parses the JSON string that comes back into a typed response. The injected Gson and
 * Application go unused by that path and are released in onDestroy.
 */
package com.syvira.cliped.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.syvira.cliped.basic.model.UserInfo;
import com.syvira.cliped.basic.network.BaseResponse;
import com.syvira.cliped.mvp.contract.DownlineNotifyWindowContract;
import com.syvira.cliped.mvp.model.cache.CommonCache;

import io.reactivex.Observable;
import io.rx_cache2.EvictProvider;

import javax.inject.Inject;

/**
 * 掉线通知model
 */
@ActivityScope
public class DownlineNotifyWindowModel extends BaseModel implements DownlineNotifyWindowContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public DownlineNotifyWindowModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<UserInfo>> clearUserCache() {
        // A local Gson that writes null fields and complex map keys. It both builds the outgoing
        // JSON and parses the reply, so the two directions share the same settings.
        Gson rxCacheGson = new GsonBuilder()
                .serializeNulls()
                .enableComplexMapKeySerialization()
                .create();

        // Evicts the cached user info and returns the placeholder written in its place
        return mRepositoryManager.obtainCacheService(CommonCache.class).
                getUserInfo(Observable.just(rxCacheGson.toJson(new BaseResponse<UserInfo>(UserInfo.class))), new EvictProvider(true)).map(listReply -> {
            // The TypeToken keeps the UserInfo type argument, which BaseResponse.class alone would
            // lose to erasure.
            java.lang.reflect.Type type = new TypeToken<BaseResponse<UserInfo>>() {
            }.getType();
            return rxCacheGson.fromJson(listReply.getData(), type);
        });
    }
}
