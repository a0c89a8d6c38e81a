/*
 * Reads the cached user record for a splash screen without any network call. getUser asks RxCache
 * for the stored entry and supplies a serialised empty BaseResponse to use when nothing is cached.
 * Whatever string comes back is then parsed into BaseResponse<UserInfo>.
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
import com.syvira.cliped.mvp.contract.NewSplashContract;
import com.syvira.cliped.mvp.model.cache.CommonCache;

import io.reactivex.Observable;
import io.rx_cache2.EvictProvider;
import io.rx_cache2.Reply;

import javax.inject.Inject;

@ActivityScope
public class NewSplashModel extends BaseModel implements NewSplashContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewSplashModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<UserInfo>> getUser() {
        // One local Gson both writes the fallback and parses the reply, so both sides use the same
        // settings; the injected mGson is not used.
        Gson gson = new GsonBuilder().serializeNulls().enableComplexMapKeySerialization().create();
        Observable<String> info = Observable.just(gson.toJson(new BaseResponse(UserInfo.class)));
        Observable<Reply<String>> userInfoObservable = mRepositoryManager.obtainCacheService(CommonCache.class)
                .getUserInfo(info, new EvictProvider(false));
        // When no user was stored, the caller receives the parsed fallback rather than an error,
        // so checking for a logged-in user is left to the subscriber.
        return userInfoObservable.map(usReply -> gson.fromJson(usReply.getData(), new TypeToken<BaseResponse<UserInfo>>() {
        }.getType()));
    }
}
