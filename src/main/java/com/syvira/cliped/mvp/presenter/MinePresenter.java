/*
 * Backs the user profile screen. It loads and caches the signed-in user, checks the storage
 * permission and then prepares draft data and the editing SDK, fetches settings for several
 * dialogs, fetches share data, logs out, clears local caches and opens the feedback page. Network
 * calls go through the model and the view-bound scheduler transformer, mostly followed by an
 * RxUtils transformer, and errors go to the injected RxErrorHandler. A user counts as logged in
 * only when the user key is non-empty and the user id is not 0. getUserData calls checkPermission
 * once its request completes.
 */
package com.syvira.cliped.mvp.presenter;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.PermissionUtil;
import com.rd.veuisdk.SdkEntry;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.syvira.cliped.R;
import com.syvira.cliped.app.App;
import com.syvira.cliped.app.utils.CommonUtils;
import com.syvira.cliped.app.utils.RxUtils;
import com.syvira.cliped.app.utils.SchedulerProvider;
import com.syvira.cliped.basic.model.UserInfo;
import com.syvira.cliped.basic.network.BaseResponse;
import com.syvira.cliped.basic.utils.LoginCacheUtils;
import com.syvira.cliped.basic.utils.PermissionUtils;
import com.syvira.cliped.mvp.contract.MineContract;
import com.syvira.cliped.mvp.model.entity.SettingsBean;
import com.syvira.cliped.mvp.model.entity.ShareBean;
import com.syvira.cliped.mvp.ui.activity.UserActivity;
import com.syvira.cliped.mvp.ui.activity.WebViewActivity;
import com.syvira.cliped.utils.Utils;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;

import timber.log.Timber;

@ActivityScope
public class MinePresenter extends BasePresenter<MineContract.Model, MineContract.View> {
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
     * Used only by checkPermission to request the storage permission.
     */
    @Inject
    RxPermissions rxPermissions;

    @Inject
    public MinePresenter(MineContract.Model model, MineContract.View rootView) {
        super(model, rootView);
    }

    public void getUserData() {
        mModel.getUser().compose(schedulerProvider.<UserInfo>applySchedulers(mRootView))
                .compose(RxUtils.<UserInfo>applySchedulers())
                .subscribe(new ErrorHandleSubscriber<UserInfo>(mErrorHandler) {
                    @Override
                    public void onResult(UserInfo data) {
                        // An empty key or an id of 0 means no signed-in user, so the view logs out
                        // and nothing is cached; a user with id 42 and a key is shown and cached.
                        if (data.getUserKey().equals("") || data.getUserId() == 0) {
                            if (mRootView != null) {
                                mRootView.logOut();
                            }
                        } else {
                            if (mRootView != null) {
                                mRootView.setUserData(data);
                            }
                            // Caching runs even when the view is gone, so the stored login stays
                            // current.
                            LoginCacheUtils.cacheUserInfo(data, mApplication);
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        checkPermission();

                    }
                });
    }

    @SuppressLint("CheckResult")
    public void checkPermission(){
        // Both conditions are needed for the quick path; with the permission granted but the SDK
        // not yet initialized, the request path below runs so that the SDK gets initialized.
        if (PermissionUtils.isPermissionValid(mRootView.getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE)
                && SdkEntry.isInitialized()){
            mRootView.initDraftData();
            return;
        }
        // The request goes through the injected RxPermissions and reports its result through one
        // of the three callbacks below.
        PermissionUtil.externalStorage(new PermissionUtil.RequestPermission() {
            // Draft data is loaded before the SDK is initialized; the cast requires the
            // application object to be App.
            @Override
            public void onRequestPermissionSuccess() {
                //初始化草稿数据
                mRootView.initDraftData();
                ((App)mApplication).initializeSdk();
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
                // A plain refusal starts the whole check again, so the prompt keeps coming back
                // until the user grants it or chooses never to be asked.
                checkPermission();
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                // After a permanent refusal only a message is shown, and the draft data is not
                // loaded.
                mRootView.showMessage("您没有打开存储权限，会严重影响该App的使用体验");
            }
        }, rxPermissions, mErrorHandler);
    }

    public void getSettings(final int type) {
        mModel.getSettings().compose(schedulerProvider.<SettingsBean>applySchedulers(mRootView))
        .compose(RxUtils.<SettingsBean>applySchedulers())
        .subscribe(new ErrorHandleSubscriber<SettingsBean>(mErrorHandler) {
            @Override
            public void onResult(SettingsBean data) {
                // type picks which view element receives the settings; values other than 1, 2, 4
                // and 5, such as 3, do nothing with the result.
                switch (type){
                    case 1:
                        mRootView.getCommonDialog(2, data.getKefu()).show();
                        break;
                    case 2:
                        try {
                            // The settings field is parsed as a JSON object and its "android"
                            // entry is passed on; invalid JSON or a missing key throws
                            // JSONException, which is printed, and nothing is shown.
                            JSONObject json = new JSONObject(data.getQq());
                            boolean joinResult = CommonUtils.joinQQGroup(mRootView.getActivity(), json.getString("android"));
                            // The helper returns false when the group cannot be joined, and only
                            // then is the message shown.
                            if (!joinResult){
                                mRootView.showMessage("未安装手机QQ或安装的版本不支持，请安装最新版手机qq");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        break;
                    case 4:
                        mRootView.updateImage(data);
                        break;
                    case 5:
                        mRootView.getBottomSheet(data).show();
                        break;
                }
            }
        });
    }

    public void getShareData(int type) {
        // No RxUtils transformer here, so the whole BaseResponse arrives and its data is checked
        // by hand.
        mModel.getShareData(type).compose(schedulerProvider.<BaseResponse<ShareBean>>applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ShareBean>>(mErrorHandler) {
                    @Override
                    public void onResult(BaseResponse<ShareBean> data) {
                        if (data.getData() != null){
                            mRootView.getShareDialog(data.getData()).show();
                        }else {
                            // A response without data shows the not-supported string resource
                            // instead of the share dialog.
                            mRootView.showMessage(ArmsUtils.getString(mRootView.getActivity(), R.string.not_support_cup_arch));
                        }
                    }
        });
    }

    public void logOut() {
        mModel.logOut().compose(schedulerProvider.<UserInfo>applySchedulers(mRootView))
                .compose(RxUtils.<UserInfo>applySchedulers())
                .subscribe(new ErrorHandleSubscriber<UserInfo>(mErrorHandler) {
                    @Override
                    public void onResult(UserInfo data) {
                        // Ends the analytics profile session before the cached user is replaced by
                        // the one the server returned.
                        MobclickAgent.onProfileSignOff();
                        LoginCacheUtils.cacheUserInfo(data, mApplication);
                        // The view logs out before the refresh event is posted, so the home screen
                        // updates after the local state has changed.
                        mRootView.logOut();
                        //更新首页用户信息
                        EventBus.getDefault().post(false, "refresh_home");
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the injected references once the screen is destroyed.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void getUserDataForRxCache() {
        mModel.getUserForRxCache().compose(schedulerProvider.<UserInfo>applySchedulers(mRootView))
                .compose(RxUtils.<UserInfo>applySchedulers())
                .subscribe(new ErrorHandleSubscriber<UserInfo>(mErrorHandler) {
                    @Override
                    public void onResult(UserInfo data) {
                        // Uses the same logged-in test as getUserData but only routes: to the
                        // login screen without a user, to UserActivity with one.
                        if (data.getUserKey().equals("") || data.getUserId() == 0) {
                            mRootView.startLoginActivity();
                        } else {
                            Intent intent = new Intent(mRootView.getActivity(), UserActivity.class);
                            mRootView.launchActivity(intent);
                        }
                    }
        });
    }

    public void clearCache() {
        // The cleanup runs on an io thread and the success message is shown on the main thread.
        Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> emitter) {
                try {
                    Utils.clearAllCache();
                    Fresco.getImagePipeline().clearDiskCaches();
                    //删除临时文件
                    String filesPath = mApplication.getFilesDir().getPath() + "/syvira";
                    // Everything under this folder in the app's files directory is removed, then
                    // the folder itself.
                    File tempPathFile = new File(filesPath);
                    if (tempPathFile.exists()) {
                        Utils.deleteDir(tempPathFile);
                        tempPathFile.delete();
                    }
                    //删除动画文件

                    final File downloadsDir = new File(mApplication.getCacheDir().getPath() + "/lottie");
                    // Only the files inside the animation folder are removed; the folder itself
                    // stays, and each deleted path is logged.
                    if (downloadsDir.exists()) {
                        File[] files = downloadsDir.listFiles();
                        for (File file : files) {
                            file.delete();
                            Timber.e("delete :" + file.getPath());
                        }
                    }
                    // onNext is reached only when every step succeeds. Any exception is printed
                    // and passed on as an error, so the success message does not appear.
                    emitter.onNext(new Object());
                } catch (Exception e) {
                    e.printStackTrace();
                    emitter.onError(e);
                }
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<Object>(mErrorHandler) {
                    @Override
                    public void onResult(Object data) {
                        mRootView.showMessage("缓存已清除~");
                    }
                });
    }

    public void goToFeedBack() {
        // Unlike getUserData there is no RxUtils transformer, so the full BaseResponse arrives and
        // its user may be null.
        mModel.getUser().compose(schedulerProvider.<BaseResponse<UserInfo>>applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<UserInfo>>(mErrorHandler) {
                    @Override
                    public void onResult(BaseResponse<UserInfo> data) {
                        UserInfo user = data.getData();
                        // A missing user, an empty key or a user id of 0 sends the user to log in.
                        if (user == null || user.getUserKey().equals("") || user.getUserId() == 0) {
                            mRootView.showMessage("尚未登录,无法反馈意见,请登录后再试~");
                            mRootView.startLoginActivity();
                        } else {
                            // The user id is appended as a query parameter, so the feedback page
                            // receives the logged-in user's id.
                            String url = "https://www.site.example/suggestAndroidWhite.html?appId=YOUR_APP_ID&userId=" + user.getUserId();
                            // The page address and a title travel as EXTRA_URL and EXTRA_TITLE,
                            // and the activity starts through the view's activity rather than
                            // through launchActivity.
                            Intent intent = new Intent(mRootView.getActivity(), WebViewActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("EXTRA_URL", url);
                            bundle.putString("EXTRA_TITLE", "网页");
                            intent.putExtras(bundle);
                            mRootView.getActivity().startActivity(intent);
                        }
                    }
                });
    }
}
