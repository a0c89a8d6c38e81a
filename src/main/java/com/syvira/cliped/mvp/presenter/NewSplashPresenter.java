/*
 * Runs the splash screen: it makes sure a device id exists, starts SDK setup, fetches the user,
 * then opens WelcomeActivity or shows a cached ad with a countdown before MainActivity. Control
 * flows checkPermission → initSDK (or, when storage access is refused, an id from
 * HeaderParamsUtils) → getUserToNext → toNext → loadAd → timeCount or a one-second wait →
 * goToMain, and clickAd can cut the countdown short. The device id is kept as JSON both in the
 * "uuid" preferences and in /ud/UUID.dat on external storage, and checkUUID reconciles the two
 * copies. loadAd and clickAd share the "home_ad_cache" preferences and the subscribe field.
 */
package com.syvira.cliped.mvp.presenter;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.utils.RxLifecycleUtils;
import com.rd.lib.utils.FileUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.syvira.cliped.app.App;
import com.syvira.cliped.app.GlobalHttpHandlerImpl;
import com.syvira.cliped.app.utils.RxUtils;
import com.syvira.cliped.app.utils.SchedulerProvider;
import com.syvira.cliped.basic.cache.MemoryCacheDouCe;
import com.syvira.cliped.basic.model.UserInfo;
import com.syvira.cliped.basic.utils.LoginCacheUtils;
import com.syvira.cliped.basic.utils.PermissionUtils;
import com.syvira.cliped.mvp.contract.NewSplashContract;
import com.syvira.cliped.mvp.ui.activity.MainActivity;
import com.syvira.cliped.mvp.ui.activity.WelcomeActivity;
import com.syvira.cliped.utils.AdUtils;
import com.syvira.cliped.utils.HeaderParamsUtils;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import timber.log.Timber;

@ActivityScope
public class NewSplashPresenter
        extends BasePresenter<NewSplashContract.Model, NewSplashContract.View> {
    /**
     * Needed by the permission request and by the user fetch; onDestroy nulls it, and
     * getUserToNext then skips the fetch.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    /**
     * Cleared in onDestroy; the ad branch of loadAd returns early when it is null.
     */
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;
    @Inject
    SchedulerProvider schedulerProvider;

    /**
     * Created on the first checkPermission call from the view's activity and reused on later
     * calls.
     */
    RxPermissions rxPermissions;//权限

    /**
     * Holds only the ad countdown from timeCount so clickAd can cancel it; the one-second no-ad
     * timer in loadAd is not stored here.
     */
    private Disposable subscribe;// 显示广告的计时器

    @Inject
    public NewSplashPresenter(NewSplashContract.Model model, NewSplashContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * After this, pending callbacks see null fields; the null guards on mRootView, mApplication
     * and mErrorHandler in the methods below rely on that.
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
     * If storage read access is already granted, it goes straight to initSDK; otherwise
     * PermissionUtil asks, and initSDK runs on success. Both refusal paths skip initSDK, so
     * neither the file-based id nor App.initializeSdk runs; they get an id from HeaderParamsUtils
     * and go on to getUserToNext.
     */
    @SuppressLint("CheckResult")
    public void checkPermission() {
        Log.e(TAG, "checkPermission");

        if (rxPermissions == null) {
            rxPermissions = new RxPermissions(mRootView.getActivity());
        }
        if (!PermissionUtils.isPermissionValid(mRootView.getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE)) {
            PermissionUtil.externalStorage(new PermissionUtil.RequestPermission() {
                @Override
                public void onRequestPermissionSuccess() {
                    initSDK();
                }

                @Override
                public void onRequestPermissionFailure(List<String> permissions) {
                    // The request can finish after the view is gone, and then nothing more runs.
                    if (mRootView == null) {
                        return;
                    }
                    HeaderParamsUtils.noPermissionCreateUUID(mApplication.getApplicationContext(), null);
                    getUserToNext();
                    Log.e(TAG, "onRequestPermissionFailure");
                }

                @Override
                public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {


                    if (mRootView == null) {
                        return;
                    }
                    // Does the same as a plain refusal, plus a long toast telling the user that
                    // storage access is off.
                    Toast.makeText(mRootView.getActivity(), "您没有打开存储权限，会严重影响该App的使用体验", Toast.LENGTH_LONG).show();
                    HeaderParamsUtils.noPermissionCreateUUID(mApplication.getApplicationContext(), null);
                    getUserToNext();
                }
            }, rxPermissions, mErrorHandler);
        } else {
            initSDK();
        }
    }


    /**
     * 初始化各种sdk
     */
    private void initSDK() {
        // Background task that settles the device id. If UUID.dat exists, checkUUID decides. If
        // the file is missing and the preferences hold nothing, a new id is built and written to
        // both places. If the file is missing but the preferences hold a map, that JSON is copied
        // into the file. Any exception is printed and swallowed, and the task never emits, so
        // subscribe() is given no handlers.
        Observable.create(e -> {
            try {
                /**
                 * 1.先从sharedpreference中读取
                 * 2.如果没有，再从config File中读取
                 * 3.如果为空，创建一个UUID
                 */
                SharedPreferences sp = App.getInstance().getSharedPreferences("uuid", Context.MODE_PRIVATE);
                String uuidStr = sp.getString("uuid", null);

                Gson gson = new Gson();
                Map<String, String> uuidMap = null;
                // Raw Map parse; both values were written as strings, the id under "uuid" and the
                // creation millis as text under "time".
                if (uuidStr != null)
                    uuidMap = gson.fromJson(uuidStr, Map.class);
                File ud = new File(Environment.getExternalStorageDirectory().getPath() + "/ud/UUID.dat");

                // Only the last folder level is created; the file writes below need the folder to
                // exist.
                File userDirectory = new File(Environment.getExternalStorageDirectory().getPath() + "/ud/");
                if (!userDirectory.exists()) {
                    userDirectory.mkdir();
                }

                if (ud.exists()) {//UUID.dat存在
                    checkUUID(sp, gson, uuidMap, ud);
                } else {//UUID.dat不存在
                    if (uuidMap == null) {//shareference文件也不存在
                        StringBuffer sb = new StringBuffer();
                        String id = Settings.System.getString(App.getInstance().getContentResolver(), Settings.System.ANDROID_ID);
                        // The id is ANDROID_ID, then Build.SERIAL, then a random UUID, joined with
                        // no separator; for example "a1" + "S9" + a 36-character random UUID gives
                        // one 40-character string.
                        sb.append(id).append(Build.SERIAL).append(UUID.randomUUID().toString());
                        Map<String, String> _uuidMap = new HashMap();
                        String uuid = sb.toString();
                        _uuidMap.put("uuid", uuid);
                        // The creation time is kept next to the id so that checkUUID can tell
                        // whether the two copies match.
                        _uuidMap.put("time", String.valueOf(System.currentTimeMillis()));
                        uuidStr = gson.toJson(_uuidMap);
                        sp.edit().putString("uuid", uuidStr).commit();
                        ud.createNewFile();
                        FileUtils.writeText2File(uuidStr, ud.getPath());
                        saveUUID2Memory(uuid);
                    } else {
                        // Restores the file from the preferences copy; this branch also runs on
                        // the next launch after checkUUID deletes an unreadable file.
                        File file = new File(ud.getPath());
                        file.createNewFile();
                        FileUtils.writeText2File(uuidStr, file.getPath());
                        saveUUID2Memory(uuidMap.get("uuid"));
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }).subscribeOn(Schedulers.io()).subscribe();

        // Second, independent background task for App.initializeSdk; its errors are printed and
        // swallowed.
        Observable.create(e -> {
            try {
                ((App) mApplication).initializeSdk();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }).subscribeOn(Schedulers.io()).subscribe();

        // Runs at once, without waiting for either background task, so the id may not be in memory
        // yet when the user request starts.
        getUserToNext();
        Log.e(TAG, "onRequestPermissionSuccess");

    }

    /**
     * Publishes the id to MemoryCacheDouCe under "uuid" and to GlobalHttpHandlerImpl before
     * HeaderParamsUtils.initDeviceInfo runs.
     */
    private void saveUUID2Memory(String uuid) {
        MemoryCacheDouCe.put("uuid", uuid);
        GlobalHttpHandlerImpl.setUUID(uuid);
        HeaderParamsUtils.initDeviceInfo(mApplication);
    }

    /**
     * Empty file text leaves the id unset. With a preferences map, the file's JSON is parsed: if
     * uuid and time both match, that id is used as is; any difference overwrites the preferences
     * with the file text, so the file wins; unparseable text deletes the file and falls back to
     * the preferences id. Without a preferences map, the file text is copied into the preferences,
     * and its id is used when it parses to a map.
     */
    private void checkUUID(SharedPreferences sp, Gson gson, Map<String, String> uuidMap, File ud) {
        String uuid = null;
        uuid = FileUtils.readTxtFile(ud.getPath());

        if (!TextUtils.isEmpty(uuid)) {
            if (uuidMap != null) {
                Map<String, String> file_uuidMap = null;
                try {
                    file_uuidMap = gson.fromJson(uuid, Map.class);
                    // Both fields must match; the same id with a different time still counts as a
                    // mismatch and rewrites the preferences.
                    if (TextUtils.equals(file_uuidMap.get("uuid"), uuidMap.get("uuid"))
                            && TextUtils.equals(file_uuidMap.get("time"), uuidMap.get("time"))) {
                        saveUUID2Memory(file_uuidMap.get("uuid"));
                        Log.e("uuid", file_uuidMap.get("uuid"));
                    } else {
                        /**
                         * 1.shareference文件存在
                         * 2.config File存在
                         * 3.两个文件不相符
                         * 以Config File为准存入shareference
                         */
                        sp.edit().putString("uuid", uuid).commit();
                        saveUUID2Memory(file_uuidMap.get("uuid"));
                    }
                } catch (JsonParseException ex) {
                    ex.printStackTrace();
                    File file = new File(ud.getPath());
                    if (file.exists())
                        file.delete();
                    saveUUID2Memory(uuidMap.get("uuid"));
                }
            } else {
                sp.edit().putString("uuid", uuid).commit();
                Map<String, String> file_uuidMap = gson.fromJson(uuid, Map.class);
                // Gson returns null for input such as the text "null", and then no id is
                // published.
                if (file_uuidMap != null) {
                    saveUUID2Memory(file_uuidMap.get("uuid"));
                }
            }

        }
    }

    /**
     * 拿到个人基本信息
     */
    private void getUserToNext() {

        // The fetch runs only while the model, scheduler provider, view and error handler are all
        // present; otherwise it moves on at once. On success the user is cached through
        // LoginCacheUtils before moving on, and a failed request still moves on, so an error does
        // not stop the splash.
        if (mModel != null && schedulerProvider != null && mRootView != null && mErrorHandler != null) {
            mModel.getUser()
                    .compose(schedulerProvider.applySchedulersSimple())
                    .compose(RxUtils.applySchedulers())
                    .subscribe(new ErrorHandleSubscriber<UserInfo>(mErrorHandler) {

                        @Override
                        public void onResult(UserInfo userInfo) {
                            LoginCacheUtils.cacheUserInfo(userInfo, mApplication);
                            toNext();
                        }

                        @Override
                        public void onError(Throwable t) {
                            toNext();
                        }
                    });
        } else
            toNext();
    }

    private void toNext() {
        loadAd();
    }

    /**
     * Chooses the next screen from the "user" entry in MemoryCacheDouCe. Without it,
     * WelcomeActivity opens; with no view, it starts from the application context, where Android
     * requires FLAG_ACTIVITY_NEW_TASK. With a user, it needs both the view and the application and
     * then reads the cached ad: type -1 or no path waits one second and opens MainActivity, type 0
     * shows an image for 3 seconds, type 1 shows a video for 5. Other type values start no
     * countdown.
     */
    public void loadAd() {
        UserInfo user = MemoryCacheDouCe
                .getObject("user",
                        UserInfo.class);
        if (user == null) {
            if (mRootView != null) {
                mRootView.getActivity().startActivity(new Intent(mRootView.getActivity(), WelcomeActivity.class));
                mRootView.getActivity().finish();
            } else {
                Application application = App.getInstance();
                Intent intent = new Intent(application, WelcomeActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                application.startActivity(intent);
            }
        } else {
            if (mRootView == null || mApplication == null) {
                return;
            }
            SharedPreferences sharedPreferences = mApplication.getApplicationContext().getSharedPreferences("home_ad_cache", Context.MODE_PRIVATE);
            String path = sharedPreferences.getString("path", null);
            int type = sharedPreferences.getInt("type", -1);

            if (type == -1 || TextUtils.isEmpty(path)) {
                mRootView.emptyAd();
                // The arguments are start 1, count 1, initial delay 1 and period 1 second: one
                // tick after one second, then completion calls goToMain. Binding to the view's
                // lifecycle stops it if the view goes away first.
                Flowable.intervalRange(1, 1, 1, 1, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                        .doOnNext(aLong -> {

                        })
                        .doOnComplete(() -> {
                            goToMain();
                        })
                        .subscribe();
            } else {
                mRootView.showJumpTime();
                if (type == 0) {
                    mRootView.showAdTypeImage(path);
                    timeCount(3);
                } else if (type == 1) {
                    mRootView.showAdTypeVideo(path);
                    timeCount(5);
                }
            }

        }
    }

    /**
     * Expects mRootView to be set; opens MainActivity and then closes the splash through
     * killMyself.
     */
    public void goToMain() {
        mRootView.getActivity().startActivity(new Intent(mRootView.getActivity(), MainActivity.class));
        mRootView.killMyself();
    }

    /**
     * The label is set before the first tick. intervalRange(1, secs, 0, 1 s) emits 1..secs, the
     * first at once, and shows secs minus the tick; for secs = 3 the label goes 3s, then 2s at 0
     * s, 1s at 1 s and 0s at 2 s, and completion opens MainActivity. The Disposable is kept in
     * subscribe for clickAd.
     */
    public void timeCount(int secs) {
        mRootView.setJumpTime(secs + "s" + " " + "跳过");
        subscribe = Flowable.intervalRange(1, secs, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnNext(aLong -> {
                    mRootView.setJumpTime(((int) (secs - aLong)) + "s" + " " + "跳过");
                })
                .doOnComplete(() -> {
                    goToMain();
                })
                .subscribe();
    }

    public void clickAd() {
        if (subscribe != null) {
            // Stops the countdown first, so its completion cannot call goToMain after this method
            // has already navigated.
            subscribe.dispose();
        }
        SharedPreferences sharedPreferences = mApplication.getApplicationContext().getSharedPreferences("home_ad_cache", Context.MODE_PRIVATE);
        int androidJumpType = sharedPreferences.getInt("jumpType", -1);

        // jumpType 1 uses htmlUrl, 2 uses androidUrl; otherwise url stays null. goToAdDetail gives
        // no intent for a null or empty url, nor for a link no screen takes; then MainActivity opens.
        String url = null;
        if (androidJumpType == 1) {
            url = sharedPreferences.getString("htmlUrl", null);
        } else if (androidJumpType == 2) {
            url = sharedPreferences.getString("androidUrl", null);
        }
        Timber.e("clickAd " + url);
        Intent intent = AdUtils.goToAdDetail(mRootView.getActivity(), androidJumpType, url);
        if (intent != null) {
            // Starting both intents together places MainActivity beneath the ad screen, so leaving
            // the ad returns to MainActivity.
            mRootView.getActivity().startActivities(new Intent[]{
                    new Intent(mRootView.getActivity(), MainActivity.class),
                    intent
            });
            mRootView.killMyself();
        } else {
            goToMain();
        }

    }


}
