/*
 * Supplies login data for the re-login screen. Two login methods pass a user bean's id, name and
 * avatar fields, the app channel and the package name to LoginService. getUserData reads the body,
 * passes it through SignUtil and the RxCache provider, then parses it. The three Wx methods skip
 * the repository manager's shared Retrofit and use a separate instance that getRetrofit builds on
 * each call, aimed at the WX_API_URL property. Both mGson and mApplication must still be set when
 * these methods run.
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
import com.syvira.cliped.mvp.contract.ReLoginContract;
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

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import retrofit2.Retrofit;

@ActivityScope
public class ReLoginModel extends BaseModel implements ReLoginContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ReLoginModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Once this runs, login, wxLogin and getRetrofit would dereference null fields, so none of
     * them may be called afterwards.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<LoginInfo>> login(WxEntryBean bean,String platform) {
        // mApplication supplies both the channel name and the package name, so it must be injected
        // before this call.
        return mRepositoryManager.obtainRetrofitService(LoginService.class).login(bean.getUid(), bean.getOpenid(), bean.getName(), bean.getIconurl(), CommonUtils.getChannelName(mApplication), mApplication.getPackageName(),platform);
    }

    /**
     * Work is deferred until subscription. Reading the body can throw IOException, which, like a
     * failure in SignUtil, ends the stream with onError.
     */
    @Override
    public Observable<BaseResponse<UserInfo>> getUserData(String uefiKey) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getUserInfo(uefiKey)
                .flatMap((Function<ResponseBody, ObservableSource<String>>) responseBody -> Observable.just(SignUtil.decryptByPublicKey(responseBody.string(),SignUtil.publicKey)))
                .flatMap((Function<String, ObservableSource<BaseResponse<UserInfo>>>) s ->mRepositoryManager
                        .obtainCacheService(CommonCache.class)
                        .getUserInfo(Observable.just(s), new EvictProvider(true))
                        .map(userInfoReply -> {
                            // Parses s, the text from the previous step, rather than the cache
                            // reply object. The anonymous TypeToken keeps the
                            // BaseResponse<UserInfo> generic type that erasure would otherwise
                            // drop.
                            Gson gson = new GsonBuilder().serializeNulls().enableComplexMapKeySerialization().create();
                            return  gson.fromJson(s, new TypeToken<BaseResponse<UserInfo>>() {
                            }.getType());
                        } ));
    }

    @Override
    public Observable<WxAccessTokenEntryBean> getAccessToken(String code) {
        // Exchanges a code for a token. It sends the id and key read through CommonUtils property
        // lookups together with the fixed grant value authorization_code.
        return getRetrofit().create(WxAboutService.class).getAccessToken(CommonUtils.getWXIDProperties("ID_WEIXIN"), CommonUtils.getWXKeyProperties("KEY_WEIXIN"), "authorization_code",code);
    }
    @Override
    public Observable<WxAccessTokenEntryBean> getRefreshToken(String refreshToken){
        // Renews a token using the same property-based id, the given refresh token and the fixed
        // grant value refresh_token; no key is sent on this request.
        return getRetrofit().create(WxAboutService.class).getRefreshToken(CommonUtils.getWXIDProperties("ID_WEIXIN"), refreshToken, "refresh_token");

    }

    /**
     * Passes the access token and openid straight through on a freshly built Retrofit.
     */
    @Override
    public Observable<NewWxEntityBean> getWxEntry(String accessToken, String openid) {
        return getRetrofit().create(WxAboutService.class).getWxEntry(accessToken, openid);
    }

    @Override
    public Observable<BaseResponse<LoginInfo>> wxLogin(NewWxEntityBean bean, String platform) {
        // Calls the same LoginService endpoint as login, but takes the unionid, openid, nickname
        // and head-image fields from the new bean. The channel here comes from
        // CommonUtils.getChannel.
        return mRepositoryManager.obtainRetrofitService(LoginService.class).login(bean.getUnionid(), bean.getOpenid(),bean.getNickname(),bean.getHeadimgurl(),CommonUtils.getChannel(mApplication),mApplication.getPackageName(),platform);
    }

    /**
     * Builds a new OkHttpClient and Retrofit on every call, so none of the repository manager
     * client's configuration applies here.
     */
    private Retrofit getRetrofit() {
        // Both values are read as seconds, giving ten seconds to connect and ten seconds per read.
        long readTimeout = 10L;
        long connTimeout = 10L;
        OkHttpClient.Builder okClient = new OkHttpClient.Builder()
                .connectTimeout(connTimeout, TimeUnit.SECONDS)
                .readTimeout(readTimeout, TimeUnit.SECONDS);

        final OkHttpClient mOkHttpClient = okClient.build();

        //自造一个基础配置retrofit
        Application app = App.getInstance();

        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();

        // HttpUrl.parse returns null when the WX_API_URL value is missing or malformed. mGson is
        // handed to ClientModule.provideRetrofit, so it must still be injected.
        return ClientModule.provideRetrofit(app,null, retrofitBuilder, mOkHttpClient, HttpUrl.parse(CommonUtils.getPropertiesValue("WX_API_URL")), mGson);
    }
}
