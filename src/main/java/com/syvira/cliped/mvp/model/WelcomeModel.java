/*
 * Handles sign-in for the welcome screen: phone or third-party login through LoginService,
 * fetching and caching the user record, and resetting that cache. It also runs the WeChat OAuth
 * steps (code to access token, token refresh, profile lookup) on a separate Retrofit client. The
 * login calls take the channel and package name from the injected Application, and getRetrofit
 * passes the injected Gson, so these methods must run before onDestroy nulls both fields. wxLogin
 * takes the NewWxEntityBean that getWxEntry emits, and the cache methods use the same CommonCache
 * getUserInfo provider as the other models.
 */
package com.syvira.cliped.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.module.ClientModule;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.syvira.cliped.app.App;
import com.syvira.cliped.app.utils.CommonUtils;
import com.syvira.cliped.basic.model.UserInfo;
import com.syvira.cliped.basic.network.BaseResponse;
import com.syvira.cliped.basic.utils.SignUtil;
import com.syvira.cliped.mvp.contract.WelcomeContract;
import com.syvira.cliped.mvp.model.api.service.CommonService;
import com.syvira.cliped.mvp.model.api.service.LoginService;
import com.syvira.cliped.mvp.model.api.service.WxAboutService;
import com.syvira.cliped.mvp.model.cache.CommonCache;
import com.syvira.cliped.mvp.model.entity.LoginInfo;
import com.syvira.cliped.mvp.model.entity.NewWxEntityBean;
import com.syvira.cliped.mvp.model.entity.WxAccessTokenEntryBean;
import com.syvira.cliped.mvp.model.entity.WxEntryBean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.rx_cache2.EvictProvider;
import io.rx_cache2.Reply;

import java.lang.reflect.Type;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import retrofit2.Retrofit;

@ActivityScope
public class WelcomeModel extends BaseModel implements WelcomeContract.Model {

    /**
     * Handed to getRetrofit as the Gson for the WeChat client.
     */
    @Inject
    Gson mGson;
    /**
     * Source of the channel name and package name that every login request sends.
     */
    @Inject
    Application mApplication;

    @Inject
    public WelcomeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // After this call, the login methods would dereference a null Application.
        super.onDestroy();
        mGson = null;
        mApplication = null;
    }

    @Override
    public Observable<BaseResponse<LoginInfo>> login(String phone, String verify, String inviteCode) {
        // Phone login: phone, verify and inviteCode pass through untouched, and the channel comes
        // from CommonUtils.getChannelName.
        return mRepositoryManager.obtainRetrofitService(LoginService.class)
                .login(phone, verify, CommonUtils.getChannelName(mApplication), mApplication.getPackageName(), inviteCode);
    }

    @Override
    public Observable<BaseResponse<LoginInfo>> login(WxEntryBean wxEntryBean, String inviteCode) {
        // The uid, openid, name and icon URL are read from wxEntryBean, so a null bean throws
        // before any request is sent.
        return mRepositoryManager.obtainRetrofitService(LoginService.class)
                .login(wxEntryBean.getUid(), wxEntryBean.getOpenid(),
                        wxEntryBean.getName(), wxEntryBean.getIconurl(),
                        CommonUtils.getChannelName(mApplication), mApplication.getPackageName(), inviteCode);
    }

    @Override
    public Observable<BaseResponse<UserInfo>> getUserData(String token) {
        // Follows the same steps as the other user-info fetches: decrypt the body, store the plain
        // text with eviction, then parse.
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .getUserInfo(token)
                // the response body is signed with the server key and has to be decrypted first
                .flatMap(new Function<ResponseBody, ObservableSource<String>>() {
                    @Override
                    public ObservableSource<String> apply(ResponseBody body) throws Exception {
                        return Observable.just(SignUtil.decryptByPublicKey(body.string(), SignUtil.publicKey));
                    }
                }).flatMap(new Function<String, ObservableSource<BaseResponse<UserInfo>>>() {
                    @Override
                    public ObservableSource<BaseResponse<UserInfo>> apply(String s) throws Exception {
                        return mRepositoryManager.obtainCacheService(CommonCache.class)
                                .getUserInfo(Observable.just(s), new EvictProvider(true))
                                .map(new Function<Reply<String>, BaseResponse<UserInfo>>() {
                                    @Override
                                    public BaseResponse<UserInfo> apply(Reply<String> userReply) throws Exception {
                                        Gson gson = new GsonBuilder().serializeNulls().enableComplexMapKeySerialization().create();
                                        // Parses the decrypted string s captured from the outer
                                        // step instead of userReply.getData(). Because eviction
                                        // makes the cache store and return s, both hold the same
                                        // text and the result matches.
                                        return gson.fromJson(s, new TypeToken<BaseResponse<UserInfo>>() {
                                        }.getType());
                                    }
                                });

                    }
                });
    }

    @Override
    public Observable<BaseResponse<UserInfo>> clearUserCache() {
        // One Gson both writes the placeholder and reads it back, so the round trip uses a single
        // set of options, with nulls written out explicitly.
        Gson gson = new GsonBuilder().serializeNulls().enableComplexMapKeySerialization().create();
        return mRepositoryManager.obtainCacheService(CommonCache.class)
                .getUserInfo(Observable.just(gson.toJson(new BaseResponse<UserInfo>(UserInfo.class))), new EvictProvider(true))
                .map(new Function<Reply<String>, BaseResponse<UserInfo>>() {
                    @Override
                    public BaseResponse<UserInfo> apply(Reply<String> userReply) throws Exception {
                        Type type = new TypeToken<BaseResponse<UserInfo>>() {
                        }.getType();
                        return gson.fromJson(userReply.getData(), type);
                    }
                });

    }

    @Override
    public Observable<WxAccessTokenEntryBean> getAccessToken(String code) {
        return getRetrofit().create(WxAboutService.class)
                .getAccessToken(CommonUtils.getWXIDProperties("ID_WEIXIN"),
                        CommonUtils.getWXKeyProperties("KEY_WEIXIN"),
                        "authorization_code", code);
    }

    @Override
    public Observable<WxAccessTokenEntryBean> getRefreshToken(String refreshToken) {
        return getRetrofit().create(WxAboutService.class)
                .getRefreshToken(CommonUtils.getWXIDProperties("ID_WEIXIN"),
                        refreshToken, "refresh_token");

    }

    @Override
    public Observable<NewWxEntityBean> getWxEntry(String token, String openId) {
        // Runs on the separate WeChat client, not on the repository manager's Retrofit.
        return getRetrofit().create(WxAboutService.class)
                .getWxEntry(token, openId);
    }

    @Override
    public Observable<BaseResponse<LoginInfo>> wxLogin(NewWxEntityBean newWxEntityBean, String inviteCode) {
        // Calls the same LoginService.login overload as the WxEntryBean variant, fed from
        // NewWxEntityBean fields. Here the channel comes from CommonUtils.getChannel rather than
        // getChannelName.
        return mRepositoryManager.obtainRetrofitService(LoginService.class)
                .login(newWxEntityBean.getUnionid(), newWxEntityBean.getOpenid(),
                        newWxEntityBean.getNickname(), newWxEntityBean.getHeadimgurl(),
                        CommonUtils.getChannel(mApplication), mApplication.getPackageName(), inviteCode);
    }

    // separate Retrofit instance pointed at the WeChat OAuth API
    private Retrofit getRetrofit() {
        // Every call builds a new OkHttpClient with 10-second connect and read timeouts. The
        // WeChat requests therefore have their own connection pool and do not use the main
        // client's settings.
        OkHttpClient httpClient = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .build();
        // The base URL is read from the WX_API_URL property, and HttpUrl.parse returns null when
        // that value is not a valid http or https URL.
        return ClientModule.provideRetrofit(App.getInstance(), null, new Retrofit.Builder(), httpClient, HttpUrl.parse(CommonUtils.getPropertiesValue("WX_API_URL")), mGson);
    }

}
