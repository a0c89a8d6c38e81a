/*
 * Drives a tool screen. getToolData loads the tool list and then starts getBanners. When the
 * banners arrive, getBanners calls checkPermission, so one successful getToolData call loads both
 * lists and then makes sure storage permission and SDK setup are in place. getSettings separately
 * reads a JSON value from the settings and tries to open a QQ group join through CommonUtils. All
 * network calls pass through the SchedulerProvider and RxUtils transformers and send errors to the
 * injected RxErrorHandler.
 */
package com.syvira.cliped.mvp.presenter;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Application;

import androidx.fragment.app.FragmentActivity;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.PermissionUtil;
import com.rd.veuisdk.SdkEntry;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.syvira.cliped.app.App;
import com.syvira.cliped.app.utils.CommonUtils;
import com.syvira.cliped.app.utils.RxUtils;
import com.syvira.cliped.app.utils.SchedulerProvider;
import com.syvira.cliped.basic.utils.PermissionUtils;
import com.syvira.cliped.mvp.contract.ToolContract;
import com.syvira.cliped.mvp.model.entity.SchoolBannerBean;
import com.syvira.cliped.mvp.model.entity.SettingsBean;
import com.syvira.cliped.mvp.model.entity.ToolDataBean;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Activity-scoped, so one presenter serves the whole activity component.
 */
@ActivityScope
public class ToolPresenter extends BasePresenter<ToolContract.Model, ToolContract.View> {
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
    public ToolPresenter(ToolContract.Model model, ToolContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // Releases the injected references after BasePresenter's own teardown.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }


    /**
     * Expects settingsBean.getQq() to hold a JSON object with an "android" string key. Malformed
     * text or a missing key throws JSONException, which is only printed, so the user sees no
     * message.
     */
    public void getSettings() {
        mModel.getSettings()
                .compose(schedulerProvider.applySchedulers(mRootView))
                .compose(RxUtils.applySchedulers())
                .subscribe(new ErrorHandleSubscriber<SettingsBean>(mErrorHandler) {
                    @Override
                    public void onResult(SettingsBean settingsBean) {
                        try {
                            JSONObject json = new JSONObject(settingsBean.getQq());
                            // A false result from joinQQGroup shows a message saying QQ is not
                            // installed or the version is unsupported. A true result shows nothing
                            // more.
                            if (!CommonUtils.joinQQGroup(mRootView.getContext(), json.getString("android"))) {
                                mRootView.showMessage("未安装手机QQ或安装的版本不支持，请安装最新版手机qq");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Acts only when read-storage permission is missing or the SDK is not initialized. If both are
     * already in place, it returns without prompting.
     */
    @SuppressLint("CheckResult")
    public void checkPermission() {
        if (!PermissionUtils.isPermissionValid(mRootView.getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) || !SdkEntry.isInitialized()) {
            // RxPermissions needs a FragmentActivity, so the view's activity is cast. Any other
            // activity type would throw ClassCastException here.
            PermissionUtil.externalStorage(new PermissionUtil.RequestPermission() {
                @Override
                public void onRequestPermissionSuccess() {
                    // On grant, SDK setup runs, including the case where only the SDK check had
                    // failed.
                    initSdk();
                }

                @Override
                public void onRequestPermissionFailure(List<String> permissions) {
                    // A plain denial re-enters checkPermission, which asks again. Only a permanent
                    // denial ends with the warning message.
                    checkPermission();
                }

                @Override
                public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                    mRootView.showMessage("您没有打开存储权限，会严重影响该App的使用体验");
                }
            }, new RxPermissions((FragmentActivity) mRootView.getActivity()), mErrorHandler);
        }
    }


    /**
     * Casts mApplication to App and runs initializeSdk on an io thread. The emitter is never used,
     * so subscribe() serves only to start that work. Exceptions are printed, not reported.
     */
    private void initSdk() {
        Observable.create(emitter -> {
            try {
                ((App) mApplication).initializeSdk();
            } catch (Exception e) {
                e.printStackTrace();
            }
        })
                .subscribeOn(Schedulers.io())
                .subscribe();
    }

    public void getBanners() {
        mModel.getBanners()
                .compose(schedulerProvider.applySchedulers(mRootView))
                .compose(RxUtils.applySchedulers())
                .subscribe(new ErrorHandleSubscriber<List<SchoolBannerBean>>(mErrorHandler) {
                    @Override
                    public void onResult(List<SchoolBannerBean> schoolBannerBeans) {
                        // Banners reach the view before the permission check, so they show
                        // whatever the permission outcome.
                        mRootView.setBannerData(schoolBannerBeans);
                        checkPermission();
                    }
                });
    }

    public void getToolData() {
        mModel.getToolData()
                .compose(schedulerProvider.applySchedulers(mRootView))
                .compose(RxUtils.applySchedulers())
                .subscribe(new ErrorHandleSubscriber<List<ToolDataBean>>(mErrorHandler) {
                    @Override
                    public void onResult(List<ToolDataBean> toolDataBeans) {
                        // Starts the asynchronous banner request, then gives the tool list to the
                        // view. Banners and the permission check follow only if the tool request
                        // succeeds.
                        getBanners();
                        mRootView.setToolData(toolDataBeans);
                    }
                });
    }
}
