/*
 * Backs an activity-scoped login screen with three calls: requesting a verification code, logging
 * in with that code, and loading the user profile. The code and login requests return the
 * LoginService Observable as is. getUserData decrypts the profile response, replaces the cached
 * user record with it and then parses it. The splash and release models read that same CommonCache
 * entry, so a fresh login becomes visible to them only after getUserData has run.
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
import com.syvira.cliped.basic.utils.SignUtil;
import com.syvira.cliped.mvp.contract.NewLoginContract;
import com.syvira.cliped.mvp.model.api.service.CommonService;
import com.syvira.cliped.mvp.model.api.service.LoginService;
import com.syvira.cliped.mvp.model.cache.CommonCache;
import com.syvira.cliped.mvp.model.entity.LoginInfo;

import io.reactivex.Observable;
import io.rx_cache2.EvictProvider;

import javax.inject.Inject;

@ActivityScope
public class NewLoginModel extends BaseModel implements NewLoginContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewLoginModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        // Because mApplication is nulled here, login must not be called after teardown; it reads
        // the channel and package name from that field.
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse> getVCode(String phoneNumber) {
        return mRepositoryManager.obtainRetrofitService(LoginService.class)
                .getVCode(phoneNumber);
    }

    @Override
    public Observable<BaseResponse<LoginInfo>> login(String vCode, String phoneNumber, String mobileDevice) {
        return mRepositoryManager.obtainRetrofitService(LoginService.class)
                .login(vCode, phoneNumber, CommonUtils.getChannelName(mApplication), mApplication.getPackageName(), mobileDevice);
    }

    @Override
    public Observable<BaseResponse<UserInfo>> getUserData(String userKey) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .getUserInfo(userKey)
                .flatMap(body -> Observable.just(SignUtil.decryptByPublicKey(body.string(), SignUtil.publicKey)))
                .flatMap(json -> mRepositoryManager.obtainCacheService(CommonCache.class).getUserInfo(Observable.just(json), new EvictProvider(true))
                        .map(userInfoReply -> new GsonBuilder().serializeNulls().enableComplexMapKeySerialization().create()
                                .fromJson(json, new TypeToken<BaseResponse<UserInfo>>() {
                                }.getType())));
    }
}
