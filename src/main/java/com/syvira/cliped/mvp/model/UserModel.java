/*
 * Provides the user-profile data layer for one activity scope: profile edits and upload-token
 * requests go out through Retrofit services obtained from the repository manager, and the user
 * record is kept as a JSON string in an RxCache provider. updateUserData reads the whole reply,
 * decrypts it, overwrites the cached string with it and parses the cache's reply back into a
 * BaseResponse<UserInfo>. getUser reads that same provider without evicting. Because both paths
 * use the getUserInfo provider of CommonCache with the same TypeToken, whatever is cached there
 * must stay a serialized BaseResponse<UserInfo>.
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
import com.syvira.cliped.mvp.contract.UserContract;
import com.syvira.cliped.mvp.model.api.service.CommonService;
import com.syvira.cliped.mvp.model.api.service.UpdateUserInfoService;
import com.syvira.cliped.mvp.model.cache.CommonCache;
import com.syvira.cliped.mvp.model.entity.OssBean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.rx_cache2.EvictProvider;
import io.rx_cache2.Reply;

import javax.inject.Inject;

import okhttp3.ResponseBody;

@ActivityScope
public class UserModel extends BaseModel implements UserContract.Model {
    /**
     * Set by field injection after construction and set to null in onDestroy.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public UserModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mGson = null;
        mApplication = null;
    }

    @Override
    public Observable<BaseResponse<UserInfo>> updateUserData(String gender, String nickname, String birth) {
        return mRepositoryManager.obtainRetrofitService(UpdateUserInfoService.class)
                .updateUserInfo(gender, nickname, birth)
                // the response body is signed with the server key and has to be decrypted first
                .flatMap(new Function<ResponseBody, ObservableSource<String>>() {
                    @Override
                    public ObservableSource<String> apply(ResponseBody body) throws Exception {
                        // body.string() reads the entire body and closes it, so each response can
                        // be read only once.
                        return Observable.just(SignUtil.decryptByPublicKey(body.string(), SignUtil.publicKey));
                    }
                })
                .flatMap(new Function<String, ObservableSource<BaseResponse<UserInfo>>>() {
                    @Override
                    public ObservableSource<BaseResponse<UserInfo>> apply(String s) throws Exception {
                        // EvictProvider(true) throws away whatever is cached and stores s, so the
                        // cached user is the one from the last successful update.
                        return mRepositoryManager.obtainCacheService(CommonCache.class)
                                .getUserInfo(Observable.just(s), new EvictProvider(true))
                                .map(new Function<Reply<String>, BaseResponse<UserInfo>>() {
                                    @Override
                                    public BaseResponse<UserInfo> apply(Reply<String> userReply) throws Exception {
                                        Gson gson = new GsonBuilder().serializeNulls().enableComplexMapKeySerialization().create();
                                        // The anonymous TypeToken subclass keeps the generic
                                        // argument, so Gson builds a UserInfo inside the
                                        // BaseResponse instead of a plain map.
                                        return gson.fromJson(userReply.getData(), new TypeToken<BaseResponse<UserInfo>>() {
                                        }.getType());
                                    }
                                });
                    }
                });
    }

    @Override
    public Observable<OssBean> getOssToken() {
        // Passes the upload-token request straight through, with no decryption or caching.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getOssToken();
    }

    @Override
    public Observable<BaseResponse<UserInfo>> getUser() {
        Gson gson = new GsonBuilder().serializeNulls().enableComplexMapKeySerialization().create();
        // EvictProvider(false) returns the cached string when one exists. The serialized default
        // BaseResponse is loaded only when the cache is empty, so a first call emits that default
        // and not a server result.
        return mRepositoryManager.obtainCacheService(CommonCache.class)
                .getUserInfo(Observable.just(gson.toJson(new BaseResponse<UserInfo>(UserInfo.class))), new EvictProvider(false))
                .map(new Function<Reply<String>, BaseResponse<UserInfo>>() {
                    public BaseResponse<UserInfo> apply(Reply<String> userReply) throws Exception {
                        return gson.fromJson(userReply.getData(), new TypeToken<BaseResponse<UserInfo>>() {
                        }.getType());
                    }
                });
    }
}
