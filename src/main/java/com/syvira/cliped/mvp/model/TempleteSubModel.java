/*
 * Backs a fragment-scoped template list. It reads the user record through an RxCache CommonCache
 * and fetches waterfall feed pages and template details from HomeService. Only getUser needs Gson,
 * to serialize the cache loader input and to parse the cached string. getUser must therefore run
 * after field injection and before onDestroy clears mGson.
 */
package com.syvira.cliped.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.syvira.cliped.basic.model.UserInfo;
import com.syvira.cliped.basic.network.BaseResponse;
import com.syvira.cliped.mvp.contract.TempleteSubContract;
import com.syvira.cliped.mvp.model.api.service.HomeService;
import com.syvira.cliped.mvp.model.cache.CommonCache;
import com.syvira.cliped.mvp.model.entity.HomeAEBean;
import com.syvira.cliped.mvp.model.entity.HomeVideoBean;

import io.reactivex.Observable;
import io.rx_cache2.EvictProvider;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class TempleteSubModel extends BaseModel implements TempleteSubContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public TempleteSubModel(IRepositoryManager repositoryManager) {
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
        CommonCache commonCache = mRepositoryManager.obtainCacheService(CommonCache.class);
        // The loader is a JSON string of a BaseResponse built from UserInfo.class, and
        // EvictProvider(false) keeps any cached value. The reply's string data is parsed back with
        // a TypeToken, so Gson sees the full BaseResponse<UserInfo> type instead of an erased
        // BaseResponse.
        return commonCache
                .getUserInfo(Observable.just(mGson.toJson(new BaseResponse<>(UserInfo.class))), new EvictProvider(false))
                .map(userInfoReply -> mGson.fromJson(userInfoReply.getData(), new TypeToken<BaseResponse<UserInfo>>() {}.getType()));
    }

    @Override
    public Observable<BaseResponse<List<HomeVideoBean>>> getWaterFall(String type, int pageNum) {
        HomeService homeService = mRepositoryManager.obtainRetrofitService(HomeService.class);
        // type and pageNum are passed to the service exactly as given, with no range check here.
        return homeService.getHomeWaterFall(type, pageNum);
    }

    @Override
    public Observable<BaseResponse<HomeAEBean.TemplateBean>> getTemplateDetail(int templateId) {
        HomeService homeService = mRepositoryManager.obtainRetrofitService(HomeService.class);
        return homeService.getTemplateDetail(templateId);
    }

}
