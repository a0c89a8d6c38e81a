/*
 * Drives a membership purchase screen: it loads a page of feed videos, opens a template detail
 * screen, fetches the price list and the user profile, and starts an Alipay or WeChat payment for
 * a chosen plan. Every request comes from the injected model as an Rx stream, is composed with the
 * view-bound schedulers and then RxUtils.applySchedulers, and sends failures to the injected
 * RxErrorHandler. Results come back in one of two ways: the presenter refills a list the caller
 * owns and asks the view to redraw, or it calls one specific view callback. The user key is read
 * from preferences, with the in-memory user cache as a fallback in buyVip, and getUserData writes
 * a fresh key back to both stores.
 */
package com.syvira.cliped.mvp.presenter;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.alleno.CommentUtil.SPUtils;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.rd.veuisdk.ae.model.AETemplateInfo;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.syvira.cliped.app.App;
import com.syvira.cliped.app.utils.CommonUtils;
import com.syvira.cliped.app.utils.RxUtils;
import com.syvira.cliped.app.utils.SchedulerProvider;
import com.syvira.cliped.basic.cache.MemoryCacheDouCe;
import com.syvira.cliped.basic.model.UserInfo;
import com.syvira.cliped.mvp.contract.PayActivityContract;
import com.syvira.cliped.mvp.model.entity.HomeAEBean;
import com.syvira.cliped.mvp.model.entity.HomeVideoBean;
import com.syvira.cliped.mvp.model.entity.VipPriceBean;
import com.syvira.cliped.mvp.ui.activity.WebViewActivity;
import com.syvira.cliped.mvp.ui.activity.rdsdk.AEDetailActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class PayActivityPresenter extends BasePresenter<PayActivityContract.Model, PayActivityContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    /**
     * An instance-local provider whose applySchedulers(mRootView) transformer is composed first on
     * every request below.
     */
    SchedulerProvider schedulerProvider = new SchedulerProvider();

    /**
     * Used on the Alipay worker thread to serialize the result map for reporting; the WeChat
     * branch makes its own local instance instead.
     */
    Gson gson = new Gson();


    @Inject
    public PayActivityPresenter(PayActivityContract.Model model, PayActivityContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Fetches the given page with an empty first argument. A non-empty response replaces the
     * caller's list rather than appending to it, so the list holds only that page. A null or empty
     * response leaves the list untouched but still calls setData.
     */
    public void getData(List<HomeVideoBean> homeVideoBeans, int page) {
        mModel.getWaterFall("", page).compose(schedulerProvider.applySchedulers(mRootView)).compose(RxUtils.applySchedulers()).subscribe(new ErrorHandleSubscriber<List<HomeVideoBean>>(mErrorHandler) {
            @Override
            public void onResult(List<HomeVideoBean> homeVideoBeans1) {
                if (homeVideoBeans1 != null && homeVideoBeans1.size() > 0) {
                    homeVideoBeans.clear();
                    homeVideoBeans.addAll(homeVideoBeans1);

                    if (homeVideoBeans1.size() < 20) {
                        mRootView.setData();
                    } else {
                        mRootView.setData();
                    }
                } else {
                    mRootView.setData();
                }
            }

            @Override
            public void onError(Throwable t) {
                // super.onError runs first, so the RxErrorHandler still sees the failure before
                // the view's onError is called.
                super.onError(t);
                mRootView.onError();
            }
        });
    }

    /**
     * Loads the detail for the video's templateId and copies the video URL and audio URL onto the
     * returned AE info. It then opens AEDetailActivity for result with request code 700. The bean
     * travels through a static field on AEDetailActivity, not the intent, so it stays set until
     * something overwrites it. Failures reach only the default error handler.
     */
    public void goTemplate(HomeVideoBean bean) {
        mModel.getTemplateDetail(bean.getTemplateId()).compose(schedulerProvider.applySchedulers(mRootView)).compose(RxUtils.applySchedulers()).subscribe(new ErrorHandleSubscriber<HomeAEBean.TemplateBean>(mErrorHandler) {
            @Override
            public void onResult(HomeAEBean.TemplateBean templateBean) {
                AETemplateInfo aeTemplateInfo = templateBean.getUserAEInfo();
                aeTemplateInfo.setVideoUrl(bean.getVideoUrl());
                aeTemplateInfo.setUserAudioUrl(bean.getVideoAudio());
                AEDetailActivity.mHomeVideoBean = bean;
                Intent intent = new Intent(mRootView.getActivity(), AEDetailActivity.class);
                intent.putExtra("param_ae_info", aeTemplateInfo);
                mRootView.getActivity().startActivityForResult(intent, 700);
            }
        });
    }


    /**
     * Resolves the user key, asks the server for an order for vipId, and passes the returned
     * string to the SDK chosen by payment: 2 means Alipay and any other value means WeChat. If
     * neither preferences nor the memory cache has a key, the problem is reported but the request
     * is still sent with the null or empty key.
     */
    public void buyVip(int payment, int vipId) {
        String userKey = SPUtils.getValue(mApplication,"user_key");
        if(TextUtils.isEmpty(userKey)){
            UserInfo userInfo = MemoryCacheDouCe.getObject("user",UserInfo.class);
            if(userInfo != null && userInfo.getUserKey() != null && !TextUtils.isEmpty(userInfo.getUserKey())){
                userKey = userInfo.getUserKey();
            }else{
                // The report names the chosen channel and whether the key was null or only empty.
                MobclickAgent.reportError(App.getInstance(),"request "+(payment == 2 ? "zhifubao" : "wechat") +" pay faild : userkey==null ?"+(userKey==null)+" userKey: " + userKey);
            }
        }
        // the key itself is kept out of the error reports
        final String userKeyTag = TextUtils.isEmpty(userKey) ? userKey : "<hidden>";
        // userKeyTag is the null or empty key itself when none was found, and otherwise the
        // placeholder. Reports therefore show whether a key existed.
        mModel.buyVip(userKey, payment, vipId).compose(schedulerProvider.applySchedulers(mRootView)).compose(RxUtils.applySchedulers()).subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
            @Override
            public void onResult(String s) {
                if (payment == 2) {
                    //支付宝支付
                    MobclickAgent.reportError(App.getInstance(),"request zhifubao pay info :" + s + " userKey:" + userKeyTag);
                    // payV2 blocks until the Alipay flow finishes, so it runs on a new plain
                    // thread. payResult is therefore called from that thread with the raw result
                    // map, which can be null.
                    Runnable payRunnable = () -> {
                        PayTask alipay = new PayTask(mRootView.getActivity());
                        Map<String, String> result = alipay.payV2(s, true);

                        if(result != null){
                            String resultS = gson.toJson(result);
                            MobclickAgent.reportError(App.getInstance(),"request zhifubao pay result : " + resultS+ " userKey:" + userKeyTag);
                        }else{
                            MobclickAgent.reportError(App.getInstance(),"request zhifubao pay result faild 0x1 userKey:" + userKeyTag);
                        }

                        mRootView.payResult(result);

                    };

                    // A new thread is started for each purchase, and nothing joins or cancels it.
                    Thread payThread = new Thread(payRunnable);
                    payThread.start();
                } else {
                    //微信支付
                    MobclickAgent.reportError(App.getInstance(),"request wechat pay info :" + s+ " userKey:" + userKeyTag);
                    Gson gson = new Gson();
                    // The order string is parsed as a JSON object. Its partnerid, prepayid,
                    // noncestr, timestamp and sign entries fill the request, and a missing entry
                    // leaves that field null.
                    Map<String, String> map = gson.fromJson(s, Map.class);
                    // The API is registered with the ID_WEIXIN app ID before sendReq, and the same
                    // ID becomes the request's appId.
                    IWXAPI api = WXAPIFactory.createWXAPI(mApplication, null);
                    api.registerApp(CommonUtils.getWXIDProperties("ID_WEIXIN"));
                    PayReq req = new PayReq();
                    req.appId = CommonUtils.getWXIDProperties("ID_WEIXIN");
                    req.partnerId = map.get("partnerid");
                    req.prepayId = map.get("prepayid");
                    req.nonceStr = map.get("noncestr");
                    req.timeStamp = map.get("timestamp");
                    // A fixed literal that the WeChat SDK expects for app payments, not a value
                    // from the server.
                    req.packageValue = "Sign=WXPay";
                    req.sign = map.get("sign");

                    String result = gson.toJson(req);

                    // sendReq only hands the request to WeChat and its return value is ignored.
                    // The report after it logs the request that was sent, not a payment outcome.
                    api.sendReq(req);
                    MobclickAgent.reportError(App.getInstance(),"request wechat pay result :" + result+ " userKey:" + userKeyTag);
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                // The error is shown on the view, then reported twice: once as text naming the
                // channel and once with the Throwable itself.
                mRootView.showMessage(t.getMessage());
                MobclickAgent.reportError(App.getInstance(),"request"+(payment == 2 ? "zhifubao" : "wechat") +"pay result :" + t.getMessage());
                MobclickAgent.reportError(App.getInstance(), t);
            }
        });
    }

    /**
     * Refreshes the profile for the stored key. On success it saves the key, the VIP status and
     * the whole object to preferences, puts the user into the memory cache that buyVip falls back
     * on, and updates the view. A failure reaches only the default handler, so stored values stay
     * as they were.
     */
    public void getUserData() {
        String userKey = SPUtils.getValue(mApplication, "user_key");
        mModel.getUserData(userKey).compose(schedulerProvider.applySchedulers(mRootView)).compose(RxUtils.applySchedulers()).subscribe(new ErrorHandleSubscriber<UserInfo>(mErrorHandler) {
            @Override
            public void onResult(UserInfo userInfo) {
                SPUtils.putValue(mApplication, "user_key", userInfo.getUserKey());
                SPUtils.putIntValue(mApplication, "user_vip_status", userInfo.getVipStatus());
                SPUtils.saveObj(mApplication, "user_info", userInfo);
                MemoryCacheDouCe.put("user",userInfo);
                mRootView.updateUI(userInfo);
            }
        });
    }

    /**
     * Replaces the caller's list with the prices for "syvira", then tells the view to redraw.
     */
    public void getVipList(List<VipPriceBean> vipPriceBeans) {
        // The list is cleared and refilled only on success, so a failed request leaves the
        // caller's previous prices in place.
        mModel.getVipList("syvira").compose(schedulerProvider.applySchedulers(mRootView)).compose(RxUtils.applySchedulers()).subscribe(new ErrorHandleSubscriber<List<VipPriceBean>>(mErrorHandler) {
            @Override
            public void onResult(List<VipPriceBean> beanList) {
                vipPriceBeans.clear();
                vipPriceBeans.addAll(beanList);
                mRootView.setPriceList();
            }
        });
    }

    /**
     * 跳转 服务条款 或者 隐私政策
     */
    public void go2AgreementOrPrivacy(String to) {
        // to is used as the path after a fixed base address. NEW_TASK is set before the intent
        // goes to the view's launchActivity.
        Intent intent = new Intent(mRootView.getActivity(), WebViewActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Bundle bundle = new Bundle();
        bundle.putString("EXTRA_URL", "https://www.video-maker.example/"+to);
        intent.putExtras(bundle);
        mRootView.launchActivity(intent);
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs first, then the injected references are dropped. Any method that
        // uses mApplication after this point sees null.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
