/*
 * Drives user-profile actions: loading the user, changing profile fields, and uploading an image
 * whose resulting URL is handed to the view's updateUser. The image path starts in getOssToken,
 * which fetches temporary storage credentials from the model. It then runs startUpload on an IO
 * thread, which configures OssUtils with those credentials and uploads under a timestamp-based
 * name, and the upload callbacks are moved to the UI thread before touching the view. Each model
 * call passes through the scheduler provider's transformer (given the view) and
 * RxUtils.applySchedulers, and its errors reach the injected RxErrorHandler through
 * ErrorHandleSubscriber. onDestroy runs the base cleanup, then clears four injected references.
 */
package com.syvira.cliped.mvp.presenter;

import android.app.Application;

import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.syvira.cliped.app.utils.RxUtils;
import com.syvira.cliped.app.utils.SchedulerProvider;
import com.syvira.cliped.basic.model.UserInfo;
import com.syvira.cliped.basic.utils.LoginCacheUtils;
import com.syvira.cliped.basic.utils.OssUtils;
import com.syvira.cliped.mvp.contract.UserContract;
import com.syvira.cliped.mvp.model.entity.OssBean;
import com.syvira.cliped.utils.SDKUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class UserPresenter extends BasePresenter<UserContract.Model, UserContract.View> {
    /**
     * These fields are assigned after the constructor returns (see UserPresenter_Factory), so they
     * are usable from the first method call but not inside the constructor.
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
    RxPermissions rxPermissions;

    @Inject
    public UserPresenter(UserContract.Model model, UserContract.View rootView) {
        super(model, rootView);
    }

    public void getOssToken(final String path) {
        // When the network check fails, no request is made and no dialog is opened; only a fixed
        // message is shown.
        if (SDKUtils.isNetworkOk(mRootView.getContext())) {
            // This dialog is closed here on a token error or an upload failure. On upload success,
            // the only view call is updateUser.
            mRootView.showProgressDialog();
            mModel.getOssToken()
                    .compose(schedulerProvider.applySchedulers(mRootView))
                    .compose(RxUtils.applySchedulers())
                    .subscribe(new ErrorHandleSubscriber<OssBean>(mErrorHandler) {

                        @Override
                        public void onResult(final OssBean bean) {
                            // startUpload runs inside a new Observable subscribed on
                            // Schedulers.io(), so the OSS setup and upload call leave the thread
                            // that delivered onResult. Any exception it throws is printed and does
                            // not reach the view.
                            Observable.create((ObservableOnSubscribe<Object>) observableEmitter -> {
                                try {
                                    startUpload(path, bean);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            })
                                    .subscribeOn(Schedulers.io())
                                    .subscribe();
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            // super.onError passes the error to RxErrorHandler first; the view
                            // then gets the raw message and the dialog is closed.
                            super.onError(throwable);
                            mRootView.showMessage(throwable.getMessage());
                            mRootView.dismissProDialog();
                        }
                    });
        } else {
            mRootView.showMessage("请检查网络状态");
        }

    }

    public void startUpload(String path, final OssBean bean) {
        // The key, secret, endpoint and security token from the freshly fetched OssBean configure
        // OssUtils before each upload, so each upload uses the credentials fetched just before it.
        OssUtils.initOss(mRootView.getContext(), bean.getTempAccessKeyId(), bean.getTempAccessKeySecret(), bean.getEndpoint(), bean.getSecurityToken());
        // timestamp followed by a four-digit random number
        final String fileName = String.valueOf(System.currentTimeMillis()) + String.valueOf((int) ((Math.random() * 9 + 1) * 1000));
        // The object key is the bean's file path plus fileName. The random part
        // (Math.random()*9+1)*1000, cast to int, always falls in 1000..9999; for example, 0.5
        // gives (4.5+1)*1000 = 5500, appended after the current milliseconds.
        OssUtils.uploadFile(
                bean.getBucketName(),
                bean.getFilePath() + fileName,
                path,
                new OssUtils.OnUploadListener() {

                    @Override
                    public void onUploadSucc(String uploadFilePath) {
                        // The URL is built as hostname + file path + fileName from the token
                        // response, not from uploadFilePath. runOnUiThread moves the view call
                        // onto the main thread.
                        mRootView.getContext().runOnUiThread(() -> mRootView.updateUser(bean.getHostname() + bean.getFilePath() + fileName));
                    }

                    @Override
                    public void onUploadFail(String e) {
                        // Failure closes the dialog and shows a fixed message; the error text e is
                        // not shown to the user.
                        mRootView.getContext().runOnUiThread(() -> {
                            mRootView.dismissProDialog();
                            mRootView.showMessage("修改失败！");
                        });
                    }

                    // Progress updates are ignored, so the view gets no progress during the
                    // upload.
                    @Override
                    public void onUploadProgress(PutObjectRequest request, long currentSize, long totalSize) {

                    }
                });

    }


    /**
     * On success, the user is cached before notifyMine and killMyself run, so the cached copy is
     * already current when they do. This path closes the progress dialog on success and on error.
     */
    public void updateUserInfo(String keyno, String valueno, String avatarno) {
        // The three strings are passed to the model exactly as given.
        mModel.updateUserData(keyno, valueno, avatarno)
                .compose(schedulerProvider.applySchedulers(mRootView))
                .compose(RxUtils.applySchedulers())
                .subscribe(new ErrorHandleSubscriber<UserInfo>(mErrorHandler) {
                    @Override
                    public void onResult(UserInfo userInfo) {
                        LoginCacheUtils.cacheUserInfo(userInfo, mApplication);
                        mRootView.dismissProDialog();
                        mRootView.notifyMine();
                        mRootView.killMyself();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // On failure the screen stays open and only the dialog is closed;
                        // reporting the error is left to RxErrorHandler through super.onError.
                        super.onError(throwable);
                        mRootView.dismissProDialog();
                    }
                });

    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first, then the error handler, app manager, image loader and
        // application references are dropped.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void getUser() {
        // Unlike getOssToken, there is no network check and no progress dialog here.
        mModel.getUser()
                .compose(schedulerProvider.applySchedulers(mRootView))
                .compose(RxUtils.applySchedulers())
                .subscribe(new ErrorHandleSubscriber<UserInfo>(mErrorHandler) {
                    @Override
                    public void onResult(UserInfo bean) {
                        // A null result is skipped, so the view keeps whatever user data it
                        // already showed.
                        if (bean != null) {
                            mRootView.setUserKey(bean);
                        }
                    }
                });
    }
}
