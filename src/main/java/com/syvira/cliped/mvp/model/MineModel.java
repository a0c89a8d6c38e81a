/*
 * Backs the "mine" screen. Settings and share data come straight from CommonService through the
 * repository manager, while user data and the bottom tab bar names go through RxCache providers in
 * CommonCache. getUser and getUserForRxCache perform the same cached read, and logOut runs that
 * read with eviction, replacing the stored user with the loader's fallback. Each user method
 * builds its own Gson with serializeNulls, which both serializes the fallback and parses the
 * reply, so those methods do not use the injected mGson.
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
import com.syvira.cliped.mvp.contract.MineContract;
import com.syvira.cliped.mvp.model.api.service.CommonService;
import com.syvira.cliped.mvp.model.cache.CommonCache;
import com.syvira.cliped.mvp.model.entity.SettingsBean;
import com.syvira.cliped.mvp.model.entity.ShareBean;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.rx_cache2.EvictProvider;
import io.rx_cache2.Reply;

import java.lang.reflect.Type;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class MineModel extends BaseModel implements MineContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MineModel(IRepositoryManager repositoryManager) {super(repositoryManager);}


    /**
     * Nulls the injected fields on teardown so this model no longer holds the Application.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


    @Override
    public Observable<BaseResponse<UserInfo>> getUser(){
        Gson rxCacheGson = new GsonBuilder()
                .serializeNulls()
                .enableComplexMapKeySerialization()
                .create();
        // With EvictProvider(false), a stored user is returned if present; otherwise the
        // serialized fallback from the loader is emitted and stored. The TypeToken subclass keeps
        // BaseResponse<UserInfo> visible to fromJson despite erasure.
        return mRepositoryManager.obtainCacheService(CommonCache.class).getUserInfo(Observable.just(rxCacheGson.toJson(new BaseResponse(UserInfo.class))), new EvictProvider(false)).map((Function<Reply<String>, BaseResponse<UserInfo>>)
                replyResult -> rxCacheGson.fromJson(replyResult.getData(), new TypeToken<BaseResponse<UserInfo>>() {}.getType()));
    }

    @Override
    public Observable<BaseResponse<SettingsBean>> getSettings() {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getSettings();
    }

    @Override
    public Observable<BaseResponse<ShareBean>> getShareData(int type) {
        // The type value is passed to the service unchanged.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getShareData(type);
    }

    @Override
    public Observable<BaseResponse<UserInfo>> logOut() {
        Gson rxCacheGson = new GsonBuilder()
                .serializeNulls()
                .enableComplexMapKeySerialization()
                .create();
        // EvictProvider(true) makes RxCache discard the stored user before reading, so the emitted
        // and saved value is the loader's fallback. A later getUser then sees that fallback rather
        // than the logged-out user.
        return mRepositoryManager.obtainCacheService(CommonCache.class).getUserInfo(Observable.just(rxCacheGson.toJson(new BaseResponse(UserInfo.class))), new EvictProvider(true)).map((Function<Reply<String>, BaseResponse<UserInfo>>)
                replyResult -> {
                    Type type = new TypeToken<BaseResponse<UserInfo>>() {
                    }.getType();
                    return rxCacheGson.fromJson(replyResult.getData(), type);
                });
    }

    @Override
    public Observable<BaseResponse<UserInfo>> getUserForRxCache() {
        Gson rxCacheGson = new GsonBuilder()
                .serializeNulls()
                .enableComplexMapKeySerialization()
                .create();
        // Identical to getUser, with its own Gson instance.
        return mRepositoryManager.obtainCacheService(CommonCache.class).getUserInfo(Observable.just(rxCacheGson.toJson(new BaseResponse(UserInfo.class))), new EvictProvider(false)).map((Function<Reply<String>, BaseResponse<UserInfo>>)
                replyResult -> rxCacheGson.fromJson(replyResult.getData(), new TypeToken<BaseResponse<UserInfo>>() {}.getType()));
    }

    @Override
    public Observable<Reply<List<BottomTabBarModel>>> tabNameForCache(Observable<List<BottomTabBarModel>> tabName, EvictProvider providers) {
        // The caller supplies both the loader Observable and the EvictProvider, so it decides
        // whether stored tab names are reused or replaced. The result is the raw Reply, which the
        // caller unwraps.
        return this.mRepositoryManager.obtainCacheService(CommonCache.class)
                .tabBarsHome(tabName,providers);
    }
}
