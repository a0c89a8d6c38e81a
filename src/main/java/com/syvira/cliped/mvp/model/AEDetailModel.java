/*
 * Backs a template detail screen by turning each contract call into a request through the injected
 * repository manager. Collecting, similar lists, template detail and share data go to Retrofit
 * services, while the user is read from a local cache. Gson and the Application are field-injected
 * after construction, so they are null inside the constructor and again after onDestroy clears
 * them. Every method except getUser returns the service's Observable untouched; getUser decodes a
 * cached JSON string.
 */
package com.syvira.cliped.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.syvira.cliped.basic.model.UserInfo;
import com.syvira.cliped.basic.network.BaseResponse;
import com.syvira.cliped.mvp.contract.AEDetailContract;
import com.syvira.cliped.mvp.model.api.service.CommonService;
import com.syvira.cliped.mvp.model.api.service.HomeService;
import com.syvira.cliped.mvp.model.api.service.MyCollectService;
import com.syvira.cliped.mvp.model.cache.CommonCache;
import com.syvira.cliped.mvp.model.entity.HomeAEBean;
import com.syvira.cliped.mvp.model.entity.HomeVideoBean;
import com.syvira.cliped.mvp.model.entity.ShareBean;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.rx_cache2.EvictProvider;
import io.rx_cache2.Reply;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class AEDetailModel extends BaseModel implements AEDetailContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AEDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Drops the Gson and Application references when the model is torn down; getUser and
     * getSameList dereference them, so they need a fresh injection before any later use.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Collect calls go to HomeService, while template detail below goes to MyCollectService.
     */
    @Override
    public Observable<BaseResponse<Boolean>> collect(String token, int type, int withId) {
        return mRepositoryManager.obtainRetrofitService(HomeService.class)
                .collect(token, type, withId);
    }

    @Override
    public Observable<BaseResponse<UserInfo>> getUser() {
        // Gives the cache a source made by serializing an empty BaseResponse for UserInfo, and
        // EvictProvider(false) keeps any existing entry. The Reply's string is then parsed with an
        // anonymous TypeToken subclass, which keeps the generic UserInfo type that a plain class
        // literal would lose.
        return mRepositoryManager.obtainCacheService(CommonCache.class).getUserInfo(Observable.just(mGson.toJson(new BaseResponse<UserInfo>(UserInfo.class))), new EvictProvider(false))
                .map((Function<Reply<String>, BaseResponse<UserInfo>>) userInfoReply -> mGson.fromJson(userInfoReply.getData(), new TypeToken<BaseResponse<UserInfo>>(){}.getType()));
    }

    @Override
    public Observable<BaseResponse<List<HomeVideoBean>>> getSameList(int id) {
        // Sends the app's package name as the first argument, ahead of the id.
        return mRepositoryManager.obtainRetrofitService(HomeService.class)
                .getSameList(mApplication.getPackageName(), id);
    }

    @Override
    public Observable<BaseResponse<HomeAEBean.TemplateBean>> getTemplateDetail(int templateId) {
        return mRepositoryManager.obtainRetrofitService(MyCollectService.class)
                .getTemplateDetail(templateId);
    }

    @Override
    public Observable<BaseResponse<ShareBean>> getShareData() {
        // Always requests share data with the fixed argument 2, whatever screen state exists.
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .getShareData(2);
    }
}
