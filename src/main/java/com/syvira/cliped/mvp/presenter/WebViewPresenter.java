/*
 * Handles VIP purchases and user-data refresh for a web view screen. buyVip reads the cached user,
 * asks the model for payment info, then either runs an Alipay PayTask on a new thread or builds a
 * WeChat PayReq from the JSON reply and sends it, reporting each stage through
 * MobclickAgent.reportError. getUserData reads the stored user key, fetches the user, writes key
 * and VIP status back, caches the user and updates the view. Injected fields are cleared in
 * onDestroy.
 */
package com.syvira.cliped.mvp.presenter;

import android.app.Application;

import com.alipay.sdk.app.PayTask;
import com.alleno.CommentUtil.SPUtils;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.syvira.cliped.app.App;
import com.syvira.cliped.app.utils.CommonUtils;
import com.syvira.cliped.app.utils.RxUtils;
import com.syvira.cliped.app.utils.SchedulerProvider;
import com.syvira.cliped.basic.cache.MemoryCacheDouCe;
import com.syvira.cliped.basic.model.UserInfo;
import com.syvira.cliped.basic.utils.LoginCacheUtils;
import com.syvira.cliped.mvp.contract.WebViewContract;
import com.umeng.analytics.MobclickAgent;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Fields marked with Inject are set after construction, so inside the constructor only gson is
 * ready.
 */
@ActivityScope
public class WebViewPresenter extends BasePresenter<WebViewContract.Model, WebViewContract.View> {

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

    /**
     * Created once per presenter and used on the payment thread only to serialise the Alipay
     * result map.
     */
    Gson gson;

    @Inject
    public WebViewPresenter(WebViewContract.Model model, WebViewContract.View rootView) {
        super(model, rootView);
        gson = new Gson();
    }

    public void buyVip(int payType, int productId) {//2 支付宝，其他为微信
        // The user comes from the in-memory cache under the key user, whereas getUserData reads
        // its key through SPUtils.
        UserInfo userInfo = MemoryCacheDouCe.getObject("user", UserInfo.class);
        // A missing user or key is only reported; the purchase request still goes out with a null
        // key.
        if (userInfo == null || userInfo.getUserKey() == null) {
            MobclickAgent.reportError(App.getInstance(), "request " + (payType == 2 ? "zhifubao" : "wechat") + " pay faild : userkey==null ?" + (userInfo == null || userInfo.getUserKey() == null));
        }
        // Held in an effectively final local so the subscriber and the payment thread can both
        // capture it.
        String finalUserKey = userInfo == null ? null : userInfo.getUserKey();
        mModel.buyVip(finalUserKey, payType, productId)
                .compose(schedulerProvider.applySchedulers(mRootView))
                .compose(RxUtils.applySchedulers())
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onResult(String baseResponse) {
                        if (payType == 2) {
                            MobclickAgent.reportError(App.getInstance(), "request zhifubao pay info :" + baseResponse + " userKey:" + finalUserKey);
                            // PayTask.payV2 waits for the payment to finish, so it is run on a new
                            // thread instead of the subscriber's thread.
                            Runnable payRunnable = () -> {
                                PayTask alipay = new PayTask(mRootView.getActivity());
                                Map<String, String> result = alipay.payV2(baseResponse, true);
                                if (result != null) {
                                    String str = gson.toJson(result);
                                    MobclickAgent.reportError(App.getInstance(), "request zhifubao pay result : " + str + " userKey:" + finalUserKey);
                                } else {
                                    MobclickAgent.reportError(App.getInstance(), "request zhifubao pay result faild 0x1 userKey:" + finalUserKey);
                                }
                                // Called on the payment thread rather than the main thread, and
                                // with null when payV2 returned null.
                                mRootView.payResult(result);

                            };
                            Thread payThread = new Thread(payRunnable);
                            payThread.start();
                        } else {
                            MobclickAgent.reportError(App.getInstance(), "request wechat pay info :" + baseResponse + " userKey:" + finalUserKey);
                            Gson gson = new Gson();
                            // The reply is parsed as a JSON object whose keys partnerid, prepayid,
                            // noncestr, timestamp and sign fill the request; an absent key leaves
                            // that field null.
                            Map<String, String> map = gson.fromJson(baseResponse, Map.class);
                            IWXAPI msgApi = WXAPIFactory.createWXAPI(mApplication, null);
                            // The app is registered under the same ID that goes into
                            // request.appId, both read from CommonUtils.getWXIDProperties.
                            msgApi.registerApp(CommonUtils.getWXIDProperties("ID_WEIXIN"));
                            PayReq request = new PayReq();
                            request.appId = CommonUtils.getWXIDProperties("ID_WEIXIN");
                            request.partnerId = map.get("partnerid");
                            request.prepayId = map.get("prepayid");
                            request.nonceStr = map.get("noncestr");
                            request.timeStamp = map.get("timestamp");
                            request.packageValue = "Sign=WXPay";
                            request.sign = map.get("sign");
                            // Serialised before sending only so the request can be included in the
                            // report below.
                            String finalMSG = gson.toJson(request);
                            msgApi.sendReq(request);
                            MobclickAgent.reportError(App.getInstance(), "request wechat pay result :" + finalMSG + " userKey:" + finalUserKey);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // mErrorHandler sees the error first; then the message is shown and both a
                        // text report and the throwable itself are logged.
                        super.onError(e);
                        mRootView.showMessage(e.getMessage());
                        MobclickAgent.reportError(App.getInstance(), "request" + (payType == 2 ? "zhifubao" : "wechat") + "pay result :" + e.getMessage());
                        MobclickAgent.reportError(App.getInstance(), e);
                    }
                });


    }

    public void getUserData() {
        // Reads the value stored under user_key, the same entry that onResult below overwrites.
        String userKey = SPUtils.getValue(mApplication, "user_key");
        mModel.getUserData(userKey)
                .compose(schedulerProvider.applySchedulers(mRootView))
                .compose(RxUtils.applySchedulers())
                .subscribe(new ErrorHandleSubscriber<UserInfo>(mErrorHandler) {
                               // No onError override, so failures go only to mErrorHandler and the
                               // view is not updated.
                               @Override
                               public void onResult(UserInfo baseResponse) {
                                   // Key, VIP status and the whole user are stored before
                                   // updateUI, so reads made during or after the UI update see the
                                   // fresh values.
                                   SPUtils.putValue(mApplication, "user_key", baseResponse.getUserKey());
                                   SPUtils.putIntValue(mApplication, "user_vip_status", baseResponse.getVipStatus());
                                   LoginCacheUtils.cacheUserInfo(baseResponse, mApplication);
                                   mRootView.updateUI(baseResponse);
                               }
                           }
                );
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the injected references; schedulerProvider and gson are not cleared.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
