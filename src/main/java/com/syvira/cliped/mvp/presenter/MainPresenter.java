/*
 * Drives the main screen: each request goes through the injected model and the two scheduler
 * transformers, and each result is pushed to the view or stored in the memory cache or shared
 * preferences. It can create a device uuid and fetch the user, check for an app update, and report
 * the push registration id once. It can also load the home popup ad and the splash ad, and run the
 * SDK setup once storage permission is granted. Tag loading fetches settings, then the pretend
 * flags, then the tag groups. Videos are then fetched one tag at a time through the shared
 * currenIndex counter, and opening a video fetches its template and starts the detail screen for a
 * result.
 */
package com.syvira.cliped.mvp.presenter;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.alleno.CommentUtil.SPUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.rd.veuisdk.SdkEntry;
import com.rd.veuisdk.ae.model.AETemplateInfo;
import com.syvira.cliped.app.App;
import com.syvira.cliped.app.utils.CommonUtils;
import com.syvira.cliped.app.utils.RxUtils;
import com.syvira.cliped.app.utils.SchedulerProvider;
import com.syvira.cliped.basic.cache.MemoryCacheDouCe;
import com.syvira.cliped.basic.model.UserInfo;
import com.syvira.cliped.basic.network.BaseResponse;
import com.syvira.cliped.basic.utils.LoginCacheUtils;
import com.syvira.cliped.basic.utils.PermissionUtils;
import com.syvira.cliped.mvp.contract.MainContract;
import com.syvira.cliped.mvp.model.entity.AdListMode;
import com.syvira.cliped.mvp.model.entity.HomeAEBean;
import com.syvira.cliped.mvp.model.entity.HomeVideoBean;
import com.syvira.cliped.mvp.model.entity.PretendBean;
import com.syvira.cliped.mvp.model.entity.SettingsBean;
import com.syvira.cliped.mvp.model.entity.TagBean;
import com.syvira.cliped.mvp.model.entity.TagGroupBean;
import com.syvira.cliped.mvp.model.entity.UpdateBean;
import com.syvira.cliped.mvp.ui.activity.rdsdk.AEDetailActivity;
import com.syvira.cliped.utils.AdUtils;
import com.syvira.cliped.utils.HeaderParamsUtils;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import timber.log.Timber;

/**
 * Scoped so that one presenter instance is shared within an activity's Dagger component.
 */
@ActivityScope
public class MainPresenter extends BasePresenter<MainContract.Model, MainContract.View> {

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
    public MainPresenter(MainContract.Model model, MainContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // None of the methods below should run after this, because they read these fields.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }


    /**
     * Does nothing when a uuid is already cached in memory. Otherwise it creates one, which the
     * callback stores under "uuid", fetches and caches the user, and then initialises the device
     * info.
     */
    public void checkUUID() {
        String uuid = MemoryCacheDouCe.getObject("uuid", String.class);
        Timber.e(uuid + "checkUUID 1");
        if (TextUtils.isEmpty(uuid)) {
            HeaderParamsUtils.noPermissionCreateUUID(mApplication, s -> MemoryCacheDouCe.put("uuid", s));
            // This request is started straight after the uuid call, without waiting for its
            // callback.
            mModel.getUser()
                    .compose(schedulerProvider.applySchedulers(mRootView))
                    .compose(RxUtils.applySchedulers())
                    .subscribe(new ErrorHandleSubscriber<UserInfo>(mErrorHandler) {
                        @Override
                        public void onResult(UserInfo o) {
                            LoginCacheUtils.cacheUserInfo(o, mApplication);
                        }

                        // The empty override replaces the handler's default, so a failed user
                        // fetch is dropped without any notice.
                        @Override
                        public void onError(Throwable t) {

                        }
                    });
            HeaderParamsUtils.initDeviceInfo(mApplication);
            Timber.e(uuid + "checkUUID 2");
        }
    }

    public void getUpdate() {
        mModel.getUpdate()
                .compose(schedulerProvider.applySchedulers(mRootView))
                .compose(RxUtils.applySchedulers())
                .subscribe(new ErrorHandleSubscriber<UpdateBean>(mErrorHandler) {

                    @Override
                    public void onResult(UpdateBean updateBean) {
                        // The dialog is flagged as needed only when the installed code is
                        // positive, the server code is non-empty and the installed code is lower.
                        // For example, installed 12 with server "15" gives true, while server "12"
                        // or "" gives false.
                        if (CommonUtils.getVersionCode(mRootView.getContext()) > 0
                                && !TextUtils.isEmpty(updateBean.getVersionCode())
                                && CommonUtils.getVersionCode(mRootView.getContext()) < Long.parseLong(updateBean.getVersionCode())) {
                            mRootView.showUpdateDialog(true, updateBean);
                        } else {
                            mRootView.showUpdateDialog(false, updateBean);
                        }
                    }
                    @Override
                    public void onError(Throwable t) {
                        // On failure the view still gets a call, with false and an empty bean.
                        mRootView.showUpdateDialog(false, new UpdateBean());
                    }
                });
    }


    /**
     * Reports the push id at most until the "jpush_notify" preference flag is set, which happens
     * only on a successful reply.
     */
    public void jPush() {
        UserInfo userInfo = (UserInfo) MemoryCacheDouCe.getObject("user");
        String registrationId = App.registrationId;
        // A null id ends the call at once, while an empty id is refreshed from JPush below.
        if (registrationId == null)
            return;
        if (registrationId.isEmpty()) {
            App.registrationId = JPushInterface.getRegistrationID(mApplication);
        }
        // Also needs a cached user with a non-empty key and a non-empty id after the refresh.
        if (userInfo != null
                && !userInfo.getUserKey().isEmpty()
                && !App.registrationId.isEmpty()
                && !SPUtils.getBooleanValue(mApplication, "jpush_notify")) {
            mModel.jPushNotify(App.registrationId)
                    .compose(schedulerProvider.applySchedulers(mRootView))
                    .compose(RxUtils.applySchedulers())
                    .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {

                        @Override
                        public void onResult(String s) {
                            SPUtils.putBooleanValue(mApplication, "jpush_notify", true);
                        }
                    });
        }
    }


    /**
     * The home ad request also starts the splash ad request, so this loads both ads and then
     * checks the SDK.
     */
    public void initConfig() {
        getHomeAd();
        checkPermissionValid();
    }

    public void checkPermissionValid() {
        // SDK setup runs only once read-external-storage is granted and the SDK reports it is not
        // yet initialised.
        if (PermissionUtils.isPermissionValid(mRootView.getContext(), Manifest.permission.READ_EXTERNAL_STORAGE)) {
            if (!SdkEntry.isInitialized()) {
                // The emitter never signals, so this Observable serves only to run initializeSdk
                // on an io thread. Any exception is printed and swallowed.
                Observable.create(emmit -> {
                    try {
                        ((App) mApplication).initializeSdk();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }).subscribeOn(Schedulers.io()).subscribe();
            }
        }
    }

    public void getHomeAd() {
        // Type "1" is the popup ad. The splash request below is issued as soon as this one is
        // subscribed, not after it finishes.
        mModel.getADList("1")
                .compose(schedulerProvider.applySchedulers(mRootView))
                .compose(RxUtils.applySchedulers())
                .subscribe(new ErrorHandleSubscriber<AdListMode>(mErrorHandler) {
                    @Override
                    public void onResult(AdListMode mode) {
                        // The popup is shown only for adType 1 with resourceType 0.
                        if (mode != null && mode.getAdType() == 1) {
                            if (mode.getResourceType() == 0) {
                                SharedPreferences state = mApplication.getSharedPreferences("NewbieGuide", Context.MODE_PRIVATE);
                                int guideState = state.getInt("guideAction", 0);
                                // "guideAction" defaults to 0, so the popup stays hidden until the
                                // NewbieGuide preference holds a non-zero value.
                                if (guideState != 0) {
                                    mRootView.showAdWindow(mode);
                                }
                                Timber.e(" ad state" + String.valueOf(guideState));
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {

                    }
                });
        //加载闪屏
        getSplashAd();
    }

    /**
     * Mirrors the type "0" ad into the "home_ad_cache" preferences. Any result that is not an
     * adType 0 ad clears all five keys.
     */
    public void getSplashAd() {
        mModel.getADList("0")
                .compose(schedulerProvider.applySchedulers(mRootView))
                .compose(RxUtils.applySchedulers())
                .subscribe(new ErrorHandleSubscriber<AdListMode>(mErrorHandler) {
                    @Override
                    public void onResult(AdListMode mode) {
                        if (mode != null && mode.getAdType() == 0) {
                            String url = mode.getResourceUrl();
                            // A fixed path under the cache dir, which is stored under the "path"
                            // key below.
                            final String urlFile = mApplication.getCacheDir().getPath() + "/home_ad_res";
                            // The preferences are written inside the download callback, not when
                            // the download starts.
                            AdUtils.downloadAd(url, urlFile, () -> {
                                SharedPreferences.Editor editor = mApplication.getApplicationContext().getSharedPreferences("home_ad_cache", Context.MODE_PRIVATE).edit();
                                editor.putString("path", urlFile);
                                // Only the link matching the jump type is kept. For example,
                                // jumpType 1 stores htmlUrl and removes androidUrl, 2 does the
                                // reverse, and any other value removes both.
                                if (mode.getJumpType() == 1) {
                                    editor.putString("htmlUrl", mode.getHtmlUrl());
                                    editor.remove("androidUrl");
                                } else if (mode.getJumpType() == 2) {
                                    editor.putString("androidUrl", mode.getAndroidUrl());
                                    editor.remove("htmlUrl");
                                } else {
                                    editor.remove("htmlUrl");
                                    editor.remove("androidUrl");
                                }
                                editor.putInt("type", mode.getResourceType());
                                editor.putInt("jumpType", mode.getJumpType());
                                editor.apply();
                            });
                        } else {
                            SharedPreferences.Editor editor = mApplication.getApplicationContext().getSharedPreferences("home_ad_cache", Context.MODE_PRIVATE).edit();
                            editor.remove("path");
                            editor.remove("type");
                            editor.remove("htmlUrl");
                            editor.remove("androidUrl");
                            editor.remove("jumpType");
                            editor.apply();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {

                    }
                });
    }

    public void requestShieldAd(AdListMode adListMode) {
        // Asks the server not to pop this ad again. The result and errors are both ignored, and
        // only the first scheduler transformer is applied.
        mModel.noMorePopAd(String.valueOf(adListMode.getAdId()))
                .compose(schedulerProvider.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {

                    @Override
                    public void onError(Throwable t) {

                    }

                    @Override
                    public void onResult(BaseResponse response) {

                    }
                });
    }

    public void clearLottieCache() {
        // Deletes only the direct children of the "lottie" folder and keeps the folder itself.
        File file = new File(mApplication.getCacheDir().getPath() + "/lottie");
        if (file.exists()) {
            File[] children = file.listFiles();
            for (File child : children) {
                // File.delete removes files and empty folders only, so a sub-folder with content
                // stays on disk.
                child.delete();
                Timber.e("delete :" + child.getPath());
            }
        }
    }

    public void getAllTags(boolean showLoading) {
        // Status 1 is set only when the caller asks for it. Status 0 or 3 is set later in getTags
        // or getTagPub.
        if (showLoading)
            mRootView.setMultiViewStatus(1);
        mModel.getSettings()
                .compose(schedulerProvider.applySchedulers(mRootView))
                .compose(RxUtils.applySchedulers())
                .subscribe(new ErrorHandleSubscriber<SettingsBean>(mErrorHandler) {
                    @Override
                    public void onResult(SettingsBean settingsBean) {
                        // Settings are cached for other screens. getTags runs whether or not this
                        // request succeeds.
                        MemoryCacheDouCe.put("settings", settingsBean);
                        getTags();
                    }

                    @Override
                    public void onError(Throwable t) {
                        getTags();
                    }
                });
    }

    /**
     * Fetches the pretend flags first, then all tag groups. A failure in either request ends in
     * status 3.
     */
    private void getTags() {

        mModel.getPretend()
                .flatMap(listBaseModel -> {
                    PretendBean pretendBean = listBaseModel.getData();
                    // Both values are cached before the tag request starts, so they are set even
                    // if that request later fails.
                    MemoryCacheDouCe.put("pretend_int", pretendBean.getIsPretend());
                    MemoryCacheDouCe.put("pretend_msg", pretendBean.getPublishMsg());
                    return mModel.getAllTags();
                })
                .compose(schedulerProvider.applySchedulers(mRootView))
                .compose(RxUtils.applySchedulers())
                .subscribe(new ErrorHandleSubscriber<List<TagGroupBean>>(mErrorHandler) {
                    @Override
                    public void onResult(List<TagGroupBean> o) {
                        List<TagBean> tags = new ArrayList<>();
                        // Only the first group's tags are used. For example, groups [A with 3
                        // tags, B with 2] give 3 tags, and a null or empty list gives an empty tag
                        // list that still ends in status 0.
                        if (o != null && o.size() > 0)
                            tags.addAll(o.get(0).getTags());
                        mRootView.setTagList(tags);
                        mRootView.setMultiViewStatus(0);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.setMultiViewStatus(3);
                    }
                });
    }

    public void getSelectTagPublicity(TagBean tagBean, int index) {
        // index is the section's position, handed back with the result.
        mModel.getTagPublicity(tagBean.getTagId())
                .compose(schedulerProvider.applySchedulers(mRootView))
                .compose(RxUtils.applySchedulers())
                .subscribe(new ErrorHandleSubscriber<List<HomeVideoBean>>(mErrorHandler) {
                    @Override
                    public void onResult(List<HomeVideoBean> bean) {
                        // There is no onError override, so failures go only to the shared error
                        // handler.
                        mRootView.setSelectTagPublicity(tagBean, bean, index);
                    }
                });
    }

    /**
     * Position of the tag whose videos are being fetched. getTagPublicity resets it and
     * getTagPub's success callback advances it.
     */
    private int currenIndex;

    /**
     * The list must be non-empty, because the first tag is read at once.
     */
    public void getTagPublicity(List<TagBean> tagBeanList) {
        currenIndex = 0;
        getTagPub(tagBeanList, currenIndex);
    }

    /**
     * Requests run one at a time, and the next starts only after the current one succeeds. With 3
     * tags, index 0 succeeds and moves currenIndex to 1, then to 2. At index 2, currenIndex is not
     * below size - 1 = 2, so status 0 is set.
     */
    private void getTagPub(List<TagBean> tagBeanList, int index) {
        mModel.getTagPublicity(tagBeanList.get(index).getTagId())
                .compose(schedulerProvider.applySchedulers(mRootView))
                .compose(RxUtils.applySchedulers())
                .subscribe(new ErrorHandleSubscriber<List<HomeVideoBean>>(mErrorHandler) {
                    @Override
                    public void onResult(List<HomeVideoBean> bean) {
                        mRootView.setTagPublicity(tagBeanList.get(index), bean);
                        if (currenIndex < tagBeanList.size() - 1) {
                            currenIndex++;
                            getTagPub(tagBeanList, currenIndex);
                        } else {
                            mRootView.setMultiViewStatus(0);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Only a failure on the first tag reaches the error handler and sets
                        // status 3. A later failure just stops the chain and leaves the status
                        // unchanged.
                        if (index == 0) {
                            super.onError(t);
                            mRootView.setMultiViewStatus(3);
                        }
                    }
                });
    }


    public void goTemplate(HomeVideoBean homeVideoBean) {
        mModel.getTemplateDetail(homeVideoBean.getTemplateId())
                .compose(schedulerProvider.applySchedulers(mRootView))
                .compose(RxUtils.applySchedulers())
                .subscribe(new ErrorHandleSubscriber<HomeAEBean.TemplateBean>(mErrorHandler) {

                    @Override
                    public void onResult(HomeAEBean.TemplateBean aeInfo) {
                        // The template info from the server is filled in with this video's video
                        // and audio URLs before it is passed on.
                        AETemplateInfo aeTemplateInfo = aeInfo.getUserAEInfo();
                        aeTemplateInfo.setVideoUrl(homeVideoBean.getVideoUrl());
                        aeTemplateInfo.setUserAudioUrl(homeVideoBean.getVideoAudio());
                        // The bean goes through this static field while the template info goes in
                        // the intent, so the detail activity reads both.
                        AEDetailActivity.mHomeVideoBean = homeVideoBean;
                        Intent intent = new Intent(mRootView.getContext(), AEDetailActivity.class);
                        intent.putExtra("param_ae_info", aeTemplateInfo);
                        // Request code 700 identifies this launch when the result comes back.
                        mRootView.getContext().startActivityForResult(intent, 700);
                    }
                });
    }
}
