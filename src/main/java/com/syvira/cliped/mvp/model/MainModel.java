/*
 * Supplies the main screen's data as RxJava Observables, mostly by passing each call straight to a
 * Retrofit service interface obtained from the repository manager. User data is different: it
 * comes from the RxCache provider CommonCache.getUserInfo, which stores the response as a JSON
 * string. getUser reads that entry, clearUserCache evicts it, and both parse the cached string
 * back into a typed BaseResponse. The Gson and Application fields are set by injection after
 * construction and cleared in onDestroy, so getUpdate, which reads mApplication, must not be
 * called after teardown.
 */
package com.syvira.cliped.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.syvira.cliped.app.utils.CommonUtils;
import com.syvira.cliped.basic.model.UserInfo;
import com.syvira.cliped.basic.network.BaseResponse;
import com.syvira.cliped.mvp.contract.MainContract;
import com.syvira.cliped.mvp.model.api.service.CommonService;
import com.syvira.cliped.mvp.model.api.service.HomeService;
import com.syvira.cliped.mvp.model.api.service.TagService;
import com.syvira.cliped.mvp.model.api.service.ToolService;
import com.syvira.cliped.mvp.model.cache.CommonCache;
import com.syvira.cliped.mvp.model.entity.AdListMode;
import com.syvira.cliped.mvp.model.entity.HomeAEBean;
import com.syvira.cliped.mvp.model.entity.HomeVideoBean;
import com.syvira.cliped.mvp.model.entity.PretendBean;
import com.syvira.cliped.mvp.model.entity.SettingsBean;
import com.syvira.cliped.mvp.model.entity.TagBean;
import com.syvira.cliped.mvp.model.entity.TagGroupBean;
import com.syvira.cliped.mvp.model.entity.UpdateBean;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.rx_cache2.EvictProvider;
import io.rx_cache2.Reply;

import java.lang.reflect.Type;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class MainModel extends BaseModel implements MainContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MainModel(IRepositoryManager repositoryManager) {super(repositoryManager);}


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
    public Observable<BaseResponse<PretendBean>> getPretend() {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getPretend();
    }

    @Override
    public Observable<BaseResponse<UserInfo>> getUser(){

        // Built on every call with serializeNulls, so null fields are written as explicit JSON
        // nulls rather than dropped when the fallback response is serialized. The same instance
        // parses the reply.
        Gson rxCacheGson = new GsonBuilder()
                .serializeNulls()
                .enableComplexMapKeySerialization()
                .create();
        // The Observable.just argument is the loader RxCache falls back to when nothing is stored:
        // a BaseResponse built from UserInfo.class and serialized to JSON. EvictProvider(false)
        // keeps any stored entry, so a saved user is returned instead of the fallback. The
        // anonymous TypeToken subclass carries the generic type BaseResponse<UserInfo> past
        // erasure to fromJson.
        return mRepositoryManager.obtainCacheService(CommonCache.class).getUserInfo(Observable.just(rxCacheGson.toJson(new BaseResponse(UserInfo.class))), new EvictProvider(false)).map((Function<Reply<String>, BaseResponse<UserInfo>>)
                        replyResult -> rxCacheGson.fromJson(replyResult.getData(), new TypeToken<BaseResponse<UserInfo>>() {}.getType()));
    }

    @Override
    public Observable<BaseResponse<UpdateBean>> getUpdate(){
        // The version code is sent as a string, and any value of zero or below becomes "1": a
        // version code of 0 is sent as "1", and 57 is sent as "57".
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getUpdate(mApplication.getPackageName(), CommonUtils.getChannelName(mApplication), CommonUtils.getVersionCode(mApplication)>0? String.valueOf(CommonUtils.getVersionCode(mApplication)):"1");
    }

    @Override
    public Observable<BaseResponse<UserInfo>> clearUserCache() {

        Gson rxCacheGson = new GsonBuilder()
                .serializeNulls()
                .enableComplexMapKeySerialization()
                .create();
        // Same call as getUser but with EvictProvider(true). RxCache drops the stored user entry,
        // then emits and stores the loader's fallback, so later getUser calls see that fallback
        // instead of the old user.
        return mRepositoryManager.obtainCacheService(CommonCache.class).getUserInfo(Observable.just(rxCacheGson.toJson(new BaseResponse(UserInfo.class))), new EvictProvider(true)).map((Function<Reply<String>, BaseResponse<UserInfo>>)
                replyResult -> {
                    // The TypeToken is needed because a plain class literal would lose the
                    // UserInfo type argument.
                    Type type = new TypeToken<BaseResponse<UserInfo>>() {
                    }.getType();
                    return rxCacheGson.fromJson(replyResult.getData(), type);
                });
    }

    @Override
    public Observable<BaseResponse<Boolean>> isQuery() {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).isQuery();
    }

    @Override
    public Observable<BaseResponse<AdListMode>> getADList(String key) {
        return mRepositoryManager.obtainRetrofitService(ToolService.class).getADList(key);
    }

    @Override
    public Observable<BaseResponse> noMorePopAd(String adId) {
        return mRepositoryManager.obtainRetrofitService(ToolService.class).noMorePopAd(adId);
    }

    @Override
    public Observable<BaseResponse<List<TagBean>>> getMyTags() {
        return mRepositoryManager.obtainRetrofitService(TagService.class).getMyTag();
    }

    @Override
    public Observable<BaseResponse<List<TagGroupBean>>> getAllTags() {
        return mRepositoryManager.obtainRetrofitService(TagService.class).getAllTags();
    }

    @Override
    public Observable<BaseResponse<List<HomeVideoBean>>> getTagPublicity(int tagId) {
        return mRepositoryManager.obtainRetrofitService(TagService.class).tagPublicity(tagId);
    }

    @Override
    public Observable<BaseResponse<SettingsBean>> getSettings() {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getSettings();
    }

    @Override
    public Observable<BaseResponse<HomeAEBean.TemplateBean>> getTemplateDetail(int tagId) {
        return mRepositoryManager.obtainRetrofitService(HomeService.class).getTemplateDetail(tagId);
    }

    @Override
    public Observable<BaseResponse<String>> jPushNotify(String registration_id) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).jPushNotify(registration_id);
    }
}
