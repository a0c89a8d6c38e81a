/*
 * Drives a WeChat re-login screen. getAccessToken screens the SDK's authorization response, then
 * chains three model calls: code to access token, refresh, then user profile. It hands the profile
 * to wxLogin, which logs in to the app backend, loads the user data, caches it and closes the
 * view. Both chains run through the injected SchedulerProvider bound to the view, and their
 * failures go to the injected RxErrorHandler. The presenter also opens agreement or privacy pages
 * in a web view, and onDestroy clears four of the injected references.
 */
package com.syvira.cliped.mvp.presenter;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.syvira.cliped.app.App;
import com.syvira.cliped.app.utils.CommonUtils;
import com.syvira.cliped.app.utils.RxUtils;
import com.syvira.cliped.app.utils.SchedulerProvider;
import com.syvira.cliped.basic.model.UserInfo;
import com.syvira.cliped.basic.utils.LoginCacheUtils;
import com.syvira.cliped.mvp.contract.ReLoginContract;
import com.syvira.cliped.mvp.model.entity.NewWxEntityBean;
import com.syvira.cliped.mvp.ui.activity.WebViewActivity;
import com.umeng.analytics.MobclickAgent;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class ReLoginPresenter extends BasePresenter<ReLoginContract.Model, ReLoginContract.View> {
    /**
     * These fields are set by the members injector right after the constructor returns, not by the
     * constructor, so they are null inside the constructor.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;
    @Inject
    SchedulerProvider schedulerProvider;

    @Inject
    public ReLoginPresenter(ReLoginContract.Model model, ReLoginContract.View rootView) {
        super(model, rootView);
    }

    /**
     * baseResp中获取到的微信code可用于获取微信accessToken
     *
     * @param baseResp
     */
    public void getAccessToken(SendAuth.Resp baseResp) {
        // A null response ends the flow with a failure message and a hidden loading indicator,
        // before any model call is made.
        if (baseResp == null) {
            mRootView.showMessage("登录失败~");
            mRootView.hideLoading();
            return;
        }

        // Denied and cancelled results stop here. ERR_OK only hides the loading indicator and goes
        // on. Any other errCode matches no case and also goes on to the token exchange with
        // baseResp.code.
        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                mRootView.showMessage("授权失败~");
                mRootView.hideLoading();
                return;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                mRootView.showMessage("授权取消~");
                mRootView.hideLoading();
                return;
            case BaseResp.ErrCode.ERR_OK:
                mRootView.hideLoading();
                break;
        }
        // Each step feeds the next: the code yields an access token; its refresh token is
        // exchanged for a fresh token; that token's access token and openid fetch the user
        // profile. A null at either step throws, which ends the chain in onError.
        mModel.getAccessToken(baseResp.code)
                .flatMap(accessToken -> {
                    if (accessToken == null) {
                        throw new Exception("登录失败");
                    }
                    // A missing unionid is only reported to analytics here and does not stop the
                    // chain; wxLogin is where a null unionid aborts the login.
                    if (TextUtils.isEmpty(accessToken.getUnionid())) {
                        MobclickAgent.reportError(App.getInstance(), "微信登录getAccessToken时unionid为null");
                    }
                    return mModel.getRefreshToken(accessToken.getRefresh_token());
                })
                .flatMap(refreshToken -> {
                    if (refreshToken == null) {
                        throw new Exception("登录失败");
                    }
                    if (TextUtils.isEmpty(refreshToken.getUnionid())) {
                        MobclickAgent.reportError(App.getInstance(), "微信登录refreshAccessToken时unionid为null");
                    }
                    return mModel.getWxEntry(refreshToken.getAccess_token(), refreshToken.getOpenid());
                })
                .compose(schedulerProvider.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<NewWxEntityBean>(mErrorHandler) {
                    // A profile with an empty avatar URL gets a fixed default image before login.
                    // A null profile is passed on unchanged, and wxLogin rejects it.
                    @Override
                    public void onResult(NewWxEntityBean wxEntryBean) {
                        if (wxEntryBean != null && TextUtils.isEmpty(wxEntryBean.getHeadimgurl())) {
                            wxEntryBean.setHeadimgurl("https://source.video-app.example/oss/headPortrait/default.png");
                        }
                        wxLogin(wxEntryBean);
                    }

                    // super.onError lets the RxErrorHandler process the failure. The loading
                    // indicator is hidden here because onResult never runs on this path.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mRootView.hideLoading();
                    }
                });
    }

    /**
     * Sends the profile and the push registration id to the backend, then loads the full user data
     * by the returned user key. On success the sign-in is recorded with analytics under the user
     * id, the user is cached, and the view is refreshed and closed.
     */
    private void wxLogin(NewWxEntityBean newWxEntityBean) {
        // Without a unionid the backend login is not attempted; the failure is reported to
        // analytics and shown to the user instead.
        if (newWxEntityBean == null || newWxEntityBean.getUnionid() == null) {
            MobclickAgent.reportError(App.getInstance(), "微信登录获取微信用户信息unionid为null");
            mRootView.showMessage("微信授权失败");
            return;
        }
        mModel.wxLogin(newWxEntityBean, CommonUtils.getJpushRegistrationId(mRootView.getActivity()))
                .flatMap(loginInfoBaseResponse -> {
                    // A response counts as success only when success() is true and the code is 0.
                    // Otherwise its message becomes the exception text that reaches the error
                    // handler.
                    if (!loginInfoBaseResponse.success() || loginInfoBaseResponse.getCode() != 0) {
                        throw new Exception(loginInfoBaseResponse.getMsg());
                    } else {
                        return mModel.getUserData(loginInfoBaseResponse.getData().getUserKey());
                    }
                })
                .compose(schedulerProvider.applySchedulers(mRootView))
                .compose(RxUtils.applySchedulers())
                .subscribe(new ErrorHandleSubscriber<UserInfo>(mErrorHandler) {
                    @Override
                    public void onResult(UserInfo userInfo) {
                        MobclickAgent.onProfileSignIn("wechat", String.valueOf(userInfo.getUserId()));
                        LoginCacheUtils.cacheUserInfo(userInfo, mApplication);
                        mRootView.updateUser();
                        mRootView.killMyself();
                    }
                });
    }

    /**
     * 跳转至H5地址
     *
     * @param url
     */
    public void go2AgreementOrPrivacy(String url) {
        // The page address is a fixed site base with url appended as is, so url must be a relative
        // path. A value starting with a slash would give a double slash. The address travels to
        // WebViewActivity under the EXTRA_URL key.
        Intent intent = new Intent(mRootView.getActivity(), WebViewActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Bundle bundle = new Bundle();
        bundle.putString("EXTRA_URL", "https://www.video-app.example/" + url);
        intent.putExtras(bundle);
        mRootView.launchActivity(intent);
    }

    /**
     * After the base cleanup, drops the error handler, app manager, image loader and application
     * references, so a request started after this point would see them null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
