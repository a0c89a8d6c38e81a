/*
 * Supplies the payment screen's data as RxJava Observables. Each one comes from a Retrofit service
 * that the base class's repository manager provides. Most methods hand their arguments unchanged
 * to one service call. getUserData is the exception: it reads the raw response body, passes it
 * through SignUtil, runs the text through the RxCache provider and parses the result into a typed
 * reply. The injected Gson and Application are set after construction and cleared in onDestroy.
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
import com.syvira.cliped.basic.utils.SignUtil;
import com.syvira.cliped.mvp.contract.PayActivityContract;
import com.syvira.cliped.mvp.model.api.service.CommonService;
import com.syvira.cliped.mvp.model.api.service.HomeService;
import com.syvira.cliped.mvp.model.api.service.MineService;
import com.syvira.cliped.mvp.model.cache.CommonCache;
import com.syvira.cliped.mvp.model.entity.HomeAEBean;
import com.syvira.cliped.mvp.model.entity.HomeVideoBean;
import com.syvira.cliped.mvp.model.entity.VipPriceBean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.rx_cache2.EvictProvider;

import java.util.List;

import javax.inject.Inject;

import okhttp3.ResponseBody;

@ActivityScope
public class PayActivityModel extends BaseModel implements PayActivityContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public PayActivityModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<List<HomeVideoBean>>> getWaterFall(String url_template, int page) {
        return mRepositoryManager.obtainRetrofitService(HomeService.class).getHomeWaterFall(url_template, page);
    }

    @Override
    public Observable<BaseResponse<HomeAEBean.TemplateBean>> getTemplateDetail(int id) {
        return mRepositoryManager.obtainRetrofitService(HomeService.class).getTemplateDetail(id);
    }

    /**
     * The order, price and channel values go to MineService.buyVip untouched; marking channel
     * final has no effect on the call.
     */
    @Override
    public Observable<BaseResponse<String>> buyVip(String order, int price, final int channel) {
        return mRepositoryManager.obtainRetrofitService(MineService.class).buyVip(order, price, channel);
    }


    /**
     * Nothing runs until the returned Observable is subscribed. An IOException from reading the
     * body, or a failure inside SignUtil, reaches the subscriber as onError instead of being
     * thrown here.
     */
    @Override
    public Observable<BaseResponse<UserInfo>> getUserData(String uefiKey) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getUserInfo(uefiKey)
                .flatMap((Function<ResponseBody, ObservableSource<String>>) responseBody -> Observable.just(SignUtil.decryptByPublicKey(responseBody.string(),SignUtil.publicKey)))
                .flatMap((Function<String, ObservableSource<BaseResponse<UserInfo>>>) s ->mRepositoryManager
                        .obtainCacheService(CommonCache.class)
                        .getUserInfo(Observable.just(s), new EvictProvider(true))
                        .map(userInfoReply ->  {
                            // A local Gson is built for each emitted reply. The anonymous
                            // TypeToken subclass keeps the full generic type
                            // BaseResponse<UserInfo>, which a plain class literal would lose to
                            // erasure.
                            Gson gson = new GsonBuilder().serializeNulls().enableComplexMapKeySerialization().create();
                            return gson.fromJson(userInfoReply.getData(), new TypeToken<BaseResponse<UserInfo>>() {
                            }.getType());
                        }));
    }

    @Override
    public Observable<BaseResponse<List<VipPriceBean>>> getVipList(String channel) {
        return mRepositoryManager.obtainRetrofitService(MineService.class).getVipList(channel);
    }

    /**
     * Drops the injected Gson and Application references so the model stops holding them once its
     * screen ends.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

}
