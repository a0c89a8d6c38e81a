/*
 * Loads a WeChat QR code and account into an AddWeChatServiceContract view. getConfig first lets
 * dispType read the launching Intent: if its data URI carries a type query parameter, the teacher
 * request runs instead and getConfig stops there. Otherwise getConfig sets the service title and
 * sends the service request. Both requests apply the RxUtils transformer followed by the no-retry
 * view transformer, and both copy the same two map keys to the view.
 */
package com.syvira.cliped.mvp.presenter;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.syvira.cliped.app.utils.RxUtils;
import com.syvira.cliped.app.utils.SchedulerProvider;
import com.syvira.cliped.mvp.contract.AddWeChatServiceContract;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Scoped to the activity; the view must return a live activity from getActivity(), because
 * dispType reads its Intent.
 */
@ActivityScope
public class AddWeChatServicePresenter extends BasePresenter<AddWeChatServiceContract.Model, AddWeChatServiceContract.View> {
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
    public AddWeChatServicePresenter(AddWeChatServiceContract.Model model, AddWeChatServiceContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Drops four injected references after BasePresenter's cleanup; schedulerProvider stays set.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Worked cases: with no data URI, dispType returns false and the service title and request are
     * used. With a URI lacking type, dispType sets the teacher title, returns false, and this
     * method then overwrites it with the service title. With a type parameter, only the teacher
     * request runs.
     */
    public void getConfig() {
        if (dispType()) return;
        mRootView.setTitle("客服微信");
        // Here RxUtils is applied before the view-bound transformer, and the NoRetry variant of
        // that transformer is used.
        mModel.getWxService().compose(RxUtils.applySchedulers())
                .compose(schedulerProvider.applySchedulersNoRetry(mRootView))
                .subscribe(new ErrorHandleSubscriber<Map<String, String>>(mErrorHandler) {
                    @Override
                    public void onResult(Map<String, String> map) {
                        // A null map or a missing key leaves the view untouched; a key present
                        // with a null value still reaches the setter as null.
                        if (map != null) {
                            if (map.containsKey("wxQrcode")) {
                                String wxQrcode = map.get("wxQrcode");
                                mRootView.setWxQrcode(wxQrcode);
                            }
                            if (map.containsKey("wxAccount")) {
                                String wxAccount = map.get("wxAccount");
                                mRootView.setWxAccount(wxAccount);
                            }
                        }
                    }
                });
    }

    /**
     * Only delegates; no request starts here, so getConfig has to be called by the view.
     */
    @Override
    public void onStart() {
        super.onStart();

    }

    /**
     * Returns true only when the Intent has a data URI and that URI has a type query parameter;
     * the parameter's value is never examined. A URI without the parameter still changes the title
     * before the method returns false.
     */
    private boolean dispType() {
        Intent intent = mRootView.getActivity().getIntent();
        Uri data = intent.getData();
        if (data != null) {
            mRootView.setTitle("导师微信");
            String type = data.getQueryParameter("type");
            if (type != null) {
                // 导师微信
                mModel.getTeacherWeixin()
                        .compose(RxUtils.applySchedulers())
                        .compose(schedulerProvider.applySchedulersNoRetry(mRootView))
                        .subscribe(new ErrorHandleSubscriber<Map<String, String>>(mErrorHandler) {
                            @Override
                            public void onResult(Map<String, String> map) {
                                if (map != null) {
                                    if (map.containsKey("wxQrcode")) {
                                        String wxQrcode = map.get("wxQrcode");
                                        mRootView.setWxQrcode(wxQrcode);
                                    }
                                    if (map.containsKey("wxAccount")) {
                                        String wxAccount = map.get("wxAccount");
                                        mRootView.setWxAccount(wxAccount);
                                    }
                                }
                            }
                        });
                // Returning true makes getConfig skip the service request, so each call sends
                // exactly one request.
                return true;
            }
        }
        return false;
    }
}
