/*
 * Drives the verification-code login screen. getVCode checks the phone number and requests a code.
 * login checks the inputs, logs in and then fetches the user profile in one chain.
 * go2AgreementOrPrivacy opens a web page in WebViewActivity. On a successful login the user is
 * recorded for analytics and cached, and the view is told to update and close. Failures after the
 * input checks go to the injected RxErrorHandler, and the login button is disabled while the
 * request runs.
 */
package com.syvira.cliped.mvp.presenter;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.alleno.CommentUtil.SPUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.syvira.cliped.app.utils.CommonUtils;
import com.syvira.cliped.app.utils.RxUtils;
import com.syvira.cliped.app.utils.SchedulerProvider;
import com.syvira.cliped.basic.model.UserInfo;
import com.syvira.cliped.basic.network.BaseResponse;
import com.syvira.cliped.basic.utils.LoginCacheUtils;
import com.syvira.cliped.mvp.contract.NewLoginContract;
import com.syvira.cliped.mvp.model.entity.LoginInfo;
import com.syvira.cliped.mvp.ui.activity.WebViewActivity;
import com.umeng.analytics.MobclickAgent;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class NewLoginPresenter extends BasePresenter<NewLoginContract.Model, NewLoginContract.View> {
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
    public NewLoginPresenter(NewLoginContract.Model model, NewLoginContract.View rootView) {
        super(model, rootView);
    }

    public void getVCode(String phone) {
        // Input problems are reported to the view and no request is sent. An empty number is
        // checked before its format.
        if (TextUtils.isEmpty(phone)) {
            mRootView.showMessage("请输入手机号");
        } else if (!CommonUtils.phoneValidation(phone)) {
            mRootView.showMessage("请输入正确的手机号码");
        } else {
            // timeCount is called once before the request and again only when the server replies
            // with a result, so a failed request triggers it just once.
            mRootView.timeCount();
            mModel.getVCode(phone).compose(schedulerProvider.applySchedulers(mRootView)).compose(RxUtils.applyDataSchedulers()).subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                @Override
                public void onResult(BaseResponse t) {
                    mRootView.timeCount();
                }
            });
        }
    }

    public void login(String phone, String vCode) {
        // Either field being empty stops here, before the phone format is checked.
        if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(vCode)) {
            mRootView.showMessage("请输入手机号或验证码");
            return;
        }
        if (!CommonUtils.phoneValidation(phone)) {
            mRootView.showMessage("请输入正确的手机号码");
            return;
        }
        // The button is disabled before the request and re-enabled when it completes or fails.
        mRootView.setLoginBtnEnable(false);
        // The push registration id for the current activity is sent with the phone number and
        // code.
        mModel.login(phone, vCode, CommonUtils.getJpushRegistrationId(mRootView.getActivity())).flatMap(
                response -> {
                    // Only a response that reports success() and also has code 0 continues to the
                    // profile request. Anything else throws with the server's message, which skips
                    // onResult and ends in onError.
                    if (response.success() && response.getCode() == 0) {
                        // The cast assumes the login payload is a LoginInfo, whose user key is
                        // what the profile request takes.
                        return mModel.getUserData(((LoginInfo) response.getData()).getUserKey());
                    }
                    throw new Exception(response.getMsg());
                })
                .compose(schedulerProvider.applySchedulersNoRetry(mRootView))
                .compose(RxUtils.applySchedulers())
                .subscribe(new ErrorHandleSubscriber<UserInfo>(mErrorHandler) {
                    @Override
                    public void onResult(UserInfo t) {
                        // Analytics sign-in, the preference flag and the cached user are all
                        // written before updateUser and killMyself, so the session is stored
                        // before the screen closes.
                        MobclickAgent.onProfileSignIn(String.valueOf(t.getUserId()));
                        SPUtils.putBooleanValue(mApplication, "isFinishWelCome", true);
                        LoginCacheUtils.cacheUserInfo(t, mApplication);
                        mRootView.updateUser();
                        mRootView.killMyself();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.setLoginBtnEnable(true);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        mRootView.setLoginBtnEnable(true);
                    }
                });
    }

    public void go2AgreementOrPrivacy(String type) {
        // FLAG_ACTIVITY_NEW_TASK is set before launch. The type is appended to a fixed base
        // address, so a type of privacy yields that base followed by privacy, and the result is
        // passed under the EXTRA_URL key.
        Intent intent = new Intent(mRootView.getActivity(), WebViewActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Bundle bundle = new Bundle();
        bundle.putString("EXTRA_URL", "https://www.app-site.example/" + type);
        intent.putExtras(bundle);
        mRootView.launchActivity(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears four injected references after the base teardown, so getVCode and login must not
        // be called afterwards because they would hand a null handler to their subscribers.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
