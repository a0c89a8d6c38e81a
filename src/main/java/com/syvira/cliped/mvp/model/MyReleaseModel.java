/*
 * Loads one page of the current user's released items. It first reads the cached user record
 * through RxCache, then uses that user's key to call MineService.queryMyReleaseData. The two steps
 * are chained with flatMap, so the network request starts only after the cached user arrives, and
 * an error in either step ends the returned Observable.
 */
package com.syvira.cliped.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.syvira.cliped.app.App;
import com.syvira.cliped.basic.model.UserInfo;
import com.syvira.cliped.basic.network.BaseResponse;
import com.syvira.cliped.mvp.contract.MyReleaseContract;
import com.syvira.cliped.mvp.model.api.service.MineService;
import com.syvira.cliped.mvp.model.cache.CommonCache;
import com.syvira.cliped.mvp.model.entity.MyReleaseListMode;

import io.reactivex.Observable;
import io.rx_cache2.EvictProvider;
import io.rx_cache2.Reply;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

@FragmentScope
public class MyReleaseModel extends BaseModel implements MyReleaseContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MyReleaseModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<MyReleaseListMode>> queryMyReleaseData(int pageNum, int pageSize) {
        // Fallback for the cache call: with EvictProvider(false), RxCache returns the stored user
        // record when one exists and uses this serialised empty BaseResponse only when nothing is
        // cached.
        Observable<String> info = Observable.just(App.getGson().toJson(new BaseResponse(UserInfo.class)));
        Observable<Reply<String>> map = mRepositoryManager.obtainCacheService(CommonCache.class)
                .getUserInfo(info, new EvictProvider(false));
        return map.flatMap(response -> {
            // The reply holds a JSON string, so the TypeToken keeps the UserInfo type argument
            // that a plain class literal would lose. A stored user is needed here, because its key
            // is read straight from getData().
            BaseResponse<UserInfo> res = App.getGson().fromJson(response.getData(), new TypeToken<BaseResponse<UserInfo>>() {
            }.getType());
            // Every value is sent as a string; for page 2 of size 20 the map holds pageNum "2" and
            // pageSize "20" next to the user key.
            Map<String, String> params = new HashMap<>(3);
            params.put("userKey", res.getData().getUserKey());
            params.put("pageNum", String.valueOf(pageNum));
            params.put("pageSize", String.valueOf(pageSize));
            return mRepositoryManager.obtainRetrofitService(MineService.class).queryMyReleaseData(params);
        });
    }
}
