/*
 * Backs the web-view screen with two requests: a VIP purchase passed straight to MineService, and
 * a user-info fetch. The fetch decrypts the reply, stores it in the getUserInfo provider of
 * CommonCache and parses it into a BaseResponse<UserInfo>. That provider is the same one UserModel
 * reads and writes, so a fetch here replaces the user string that getUser returns there.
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
import com.syvira.cliped.mvp.contract.WebViewContract;
import com.syvira.cliped.mvp.model.api.service.CommonService;
import com.syvira.cliped.mvp.model.api.service.MineService;
import com.syvira.cliped.mvp.model.cache.CommonCache;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.rx_cache2.EvictProvider;
import io.rx_cache2.Reply;

import javax.inject.Inject;

import okhttp3.ResponseBody;

@ActivityScope
public class WebViewModel extends BaseModel implements WebViewContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public WebViewModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Clears the injected references when the scope ends; neither request method uses them.
        super.onDestroy();
        mGson = null;
        mApplication = null;
    }

    @Override
    public Observable<BaseResponse<String>> buyVip(String token,int channelId,int duration) {
        // The token, channel id and duration are forwarded unchanged, and the raw service response
        // is returned.
        return mRepositoryManager.obtainRetrofitService(MineService.class).buyVip(token,channelId,duration);
    }

    @Override
    public Observable<BaseResponse<UserInfo>> getUserData(String token) {
        // The order matters: the cache stores the plain text, and the parse reads what the cache
        // hands back, so decryption has to come before caching.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getUserInfo(token)
                // the response body is signed with the server key and has to be decrypted first
                .flatMap(new Function<ResponseBody, ObservableSource<String>>() {
                    @Override
                    public ObservableSource<String> apply(ResponseBody body) throws Exception {
                        // string() consumes and closes the body, so the body cannot be read a
                        // second time.
                        return Observable.just(SignUtil.decryptByPublicKey(body.string(), SignUtil.publicKey));
                    }
                })
                .flatMap(new Function<String, ObservableSource<BaseResponse<UserInfo>>>() {
                    @Override
                    public ObservableSource<BaseResponse<UserInfo>> apply(String s) throws Exception {
                        // Eviction replaces any cached user with this freshly fetched copy.
                        return mRepositoryManager.obtainCacheService(CommonCache.class)
                                .getUserInfo(Observable.just(s), new EvictProvider(true))
                                .map(new Function<Reply<String>, BaseResponse<UserInfo>>() {
                                    @Override
                                    public BaseResponse<UserInfo> apply(Reply<String> userReply) throws Exception {
                                        Gson gson = new GsonBuilder().serializeNulls().enableComplexMapKeySerialization().create();
                                        // The TypeToken keeps the generic type, so the data field
                                        // is built as UserInfo and not as a map.
                                        return gson.fromJson(userReply.getData(), new TypeToken<BaseResponse<UserInfo>>() {
                                        }.getType());
                                    }
                                });
                    }
                });
    }
}
