/*
 * Application subclass that starts the app's libraries and keeps a shared list of live activities.
 * onCreate sets the static instance first and configures the image pipeline on the main thread. It
 * then runs the remaining setup once on an RxJava io thread: the refresh header, the network
 * watcher, the share-platform and crash-report keys, the video-editing SDK and the memory cache.
 * Lifecycle callbacks add each activity when it is created and remove it when it is destroyed. The
 * network watcher sends its events to the activities in that list, and onError picks one of them
 * to show the forced-logout window from; onError is registered as the error subscriber's downline
 * callback at the end of onCreate.
 */
package com.syvira.cliped.app;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatDelegate;

import com.facebook.common.internal.Supplier;
import com.facebook.common.util.ByteConstants;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.cache.MemoryCacheParams;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.core.ImageTranscoderType;
import com.facebook.imagepipeline.core.MemoryChunkType;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jess.arms.base.BaseApplication;
import com.qmuiteam.qmui.arch.QMUISwipeBackActivityManager;
import com.rd.veuisdk.SdkEntry;
import com.rd.veuisdk.utils.MyOkHttpImagePipelineConfigFactory;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.squareup.leakcanary.LeakCanary;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.BuglyStrategy;
import com.tencent.bugly.crashreport.CrashReport;
import com.syvira.cliped.R;
import com.syvira.cliped.app.rdsdk.FaceHandler;
import com.syvira.cliped.app.rdsdk.SdkHandler;
import com.syvira.cliped.app.utils.CommonUtils;
import com.syvira.cliped.basic.cache.MemoryCacheDouCe;
import com.syvira.cliped.basic.manager.VideoCacheManager;
import com.syvira.cliped.basic.model.UserInfo;
import com.syvira.cliped.basic.network.DownlineCallback;
import com.syvira.cliped.basic.network.DownlineUserMode;
import com.syvira.cliped.basic.network.NetWatchdog;
import com.syvira.cliped.mvp.ui.activity.DownlineNotifyWindowActivity;
import com.umeng.socialize.PlatformConfig;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.concurrent.CopyOnWriteArrayList;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.OkHttpClient;

import timber.log.Timber;

@SuppressWarnings({"WeakerAccess", "unchecked"})
public class App extends BaseApplication implements Application.ActivityLifecycleCallbacks, DownlineCallback {
    // Set in onCreate before any setup runs and null until then, so static helpers that read it,
    // such as initFresco, must not be called earlier.
    private static App instance;
    // Assigned as the last step of the background setup, so it stays null until that work has
    // finished.
    private static MemoryCacheDouCe memoryCache;
    private static Gson gson;
    // Created by networkCallback on the background setup thread.
    static NetWatchdog mNetWatchdog;
    public static String registrationId;

    public static Gson getGson() {
        // Built lazily on the first call and reused afterwards. Null fields are written out, and
        // maps with non-string keys are serialized as arrays of key/value pairs instead of through
        // the key's toString.
        if (gson == null) {
            gson = new GsonBuilder().serializeNulls()
                    .enableComplexMapKeySerialization()
                    .create();
        }
        return gson;
    }

    public static synchronized App getInstance() {
        return instance;
    }


    private String mStrCustomPath;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }
    @Override
    public void onCreate() {
        super.onCreate();
        // Must come before initFresco and the other init calls, which pass the static instance as
        // their Context.
        instance = this;
        initFresco();
        QMUISwipeBackActivityManager.init(instance);
        registerActivityLifecycleCallbacks(this);
        VideoCacheManager.initProxy(getInstance());
        // This block runs once on an io-scheduler thread, so onCreate returns without waiting for
        // it. An exception from initializeSdk is caught and printed, so the last step, fetching
        // the memory cache, still runs.
        Observable.create(emitter -> {
            initJpush();
            AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
            SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> {
                layout.setPrimaryColorsId(R.color.colorPrimary, android.R.color.black);//全局设置主题颜色
                return new MaterialHeader(context);
            });
            networkCallback();
            initPUBSdk();
            try {
                initializeSdk();
            } catch (Exception e) {
                e.printStackTrace();
            }
            LeakCanary.isInAnalyzerProcess(instance);
            memoryCache = MemoryCacheDouCe.getInstance();
        }).subscribeOn(Schedulers.io()).subscribe();
        // Registered on the main thread while the background block may still be running, so a
        // downline error can reach onError before that setup completes.
        ErrorHandleSubscriber.setDownlineCallback(this);
    }

    // Takes the user id from the cached "user" entry, and falls back to the id in the downline
    // payload when that id is missing or "0". For example, a cached id of 0 and a payload id of
    // "42" sends "42". The window is started from the last activity in the tracked list, which is
    // the most recently created one not yet destroyed. When the list is empty nothing is shown,
    // and the extra is left out when no id was found.
    @Override
    public void onError(DownlineUserMode errorDownline) {
        UserInfo userInfo = MemoryCacheDouCe.getObject("user", UserInfo.class);
        String userId = null;
        if (userInfo != null) {
            userId = String.valueOf(userInfo.getUserId());
        }
        if (TextUtils.isEmpty(userId) || TextUtils.equals("0", userId)) {
            if (errorDownline != null) {
                DownlineUserMode.DataBean dataBean = errorDownline.getData();
                if (dataBean != null) {
                    userId = dataBean.getUserId();
                }
            }
        }
        if (activitys != null && activitys.size() > 0) {
            Activity topActivity = activitys.get(activitys.size() - 1);
            if (topActivity != null) {
                Intent intent = new Intent(topActivity, DownlineNotifyWindowActivity.class);
                if (!TextUtils.isEmpty(userId)) {
                    intent.putExtra("userId", userId);
                }
                topActivity.startActivity(intent);
            } else {
                Intent intent = new Intent(this, DownlineNotifyWindowActivity.class);
                if (!TextUtils.isEmpty(userId)) {
                    intent.putExtra("userId", userId);
                }
                startActivity(intent);
            }
        }
    }

    // Sizes the bitmap memory cache from the heap growth limit system property, and uses 64 when
    // the property is empty or has no "m" suffix. Up to 128 gives 60 MB with ARGB_4444, up to 256
    // gives 80 MB, up to 512 gives 100 MB and anything above gives 120 MB, the last three with
    // ARGB_8888. For example, "256m" parses to 256 and gives 80 MB. The OkHttp client from the
    // editing SDK's factory is used when it returns one; otherwise the default fetcher is used.
    public static void initFresco() {
        String value = MySystemProperties.get("dalvik.vm.heapgrowthlimit");
        long heapSizeMB = 64;
        if (!TextUtils.isEmpty(value) && value.contains("m")) {
            // Removes every "m" and then parses. A value with any other non-digit character throws
            // NumberFormatException, which is not caught here.
            heapSizeMB = Long.parseLong(value.replace("m", ""));
        }
        long maxMemory;
        Bitmap.Config bitmapConfig;
        if (heapSizeMB <= 128) {
            maxMemory = 60 * ByteConstants.MB;
            bitmapConfig = Bitmap.Config.ARGB_4444;
            Timber.e("ALPHA_8");
        } else if (heapSizeMB <= 256) {
            maxMemory = 80 * ByteConstants.MB;
            bitmapConfig = Bitmap.Config.ARGB_8888;
            Timber.e("ARGB_4444");
        } else if (heapSizeMB <= 512) {
            maxMemory = 100 * ByteConstants.MB;
            bitmapConfig = Bitmap.Config.ARGB_8888;
            Timber.e("ARGB_8888");
        } else {
            maxMemory = 120 * ByteConstants.MB;
            bitmapConfig = Bitmap.Config.ARGB_8888;
            Timber.e("ARGB_8888");
        }
        //内存缓存中图片可用的最大大小
        MemoryCacheParams bitmapCacheParams = new MemoryCacheParams((int) (maxMemory), // 内存缓存中总图片的最大大小,以字节为单位。
                Integer.MAX_VALUE, // 内存缓存中图片的最大数量。
                524288, // 内存缓存中准备清除但尚未被删除的总图片的最大大小,以字节为单位。
                5, // 内存缓存中准备清除的总图片的最大数量。
                Integer.MAX_VALUE);
        /*修改内存图片缓存数量，空间策略这里可以根据自己的需求进行修改*/
        Supplier<MemoryCacheParams> bitmapCacheParamsSupplier = new Supplier<MemoryCacheParams>() {
            // Returns the same params object on every call, so the limits never change at runtime.
            @Override
            public MemoryCacheParams get() {
                return bitmapCacheParams;
            }
        };
        OkHttpClient client = MyOkHttpImagePipelineConfigFactory.getHttpClient();
        ImagePipelineConfig.Builder imagePipelineConfig;
        if (client != null) {
            imagePipelineConfig = MyOkHttpImagePipelineConfigFactory.newBuilder(instance, client);
        } else {
            imagePipelineConfig = ImagePipelineConfig.newBuilder(instance);
        }
        imagePipelineConfig.setBitmapMemoryCacheParamsSupplier(bitmapCacheParamsSupplier);
        imagePipelineConfig.setBitmapsConfig(bitmapConfig);
        // Lets images be scaled down during decoding when a resize is requested.
        imagePipelineConfig.setDownsampleEnabled(true);
        // Image bytes are kept on the Java heap rather than in native memory chunks, and resized
        // by Fresco's Java transcoder: neither needs a native library.
        imagePipelineConfig.setMemoryChunkType(MemoryChunkType.BUFFER_MEMORY);
        imagePipelineConfig.setImageTranscoderType(ImageTranscoderType.JAVA_TRANSCODER);
        Fresco.initialize(instance, imagePipelineConfig.build());
        Timber.e(String.valueOf(maxMemory));
    }

    // Returns the number of bytes the system currently reports as available, read from
    // ActivityManager.MemoryInfo.availMem.
    public static long getFreeMem(Context mContext){
        ActivityManager manager = (ActivityManager)mContext.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        manager.getMemoryInfo(info);
        return info.availMem;
    }

    // Forwards reconnect and disconnect events to each tracked activity that implements
    // NetConnectedListener. Iterating the copy-on-write list walks a snapshot, so an activity
    // created or destroyed during the loop does not break it.
    private void networkCallback() {
        mNetWatchdog = new NetWatchdog(instance);
        mNetWatchdog.setNetConnectedListener(new NetWatchdog.NetConnectedListener() {
            @Override
            public void onReNetConnected(boolean isReconnect) {
                for (Activity activity : activitys) {
                    if (activity instanceof NetWatchdog.NetConnectedListener) {
                        ((NetWatchdog.NetConnectedListener) activity).onReNetConnected(isReconnect);
                    }
                }
            }

            @Override
            public void onNetUnConnected() {
                for (Activity activity : activitys) {
                    if (activity instanceof NetWatchdog.NetConnectedListener) {
                        ((NetWatchdog.NetConnectedListener) activity).onNetUnConnected();
                    }
                }
            }
        });
        mNetWatchdog.startWatch();
    }

    /**
     * 初始化视频编辑 SDK，工作目录为外部存储下的 syvira 目录
     */
    @SuppressWarnings({"ResultOfMethodCallIgnored"})
    public void initializeSdk() {
        SdkEntry.enableDebugLog(true);

        // Uses the app-specific external "syvira" directory when storage is mounted and that
        // directory exists. Otherwise it falls back to a path under the external storage root.
        mStrCustomPath = getExternalFilesDirEx(this, "syvira").getAbsolutePath();
        // Both keys are read from the app's properties through CommonUtils. The path passed here
        // is the one getCustomPath later returns.
        SdkEntry.initialize(this, mStrCustomPath, CommonUtils.getPropertiesValue("RD_KEY"), CommonUtils.getPropertiesValue("RD_SECRET"),
                new SdkHandler().getCallBack());
        FaceHandler.initialize(this);

    }

    /**
     * 第三方sdk
     */
    private void initPUBSdk() {
        // Registers the share-platform app IDs and keys read from properties, then starts crash
        // reporting.
        PlatformConfig.setWeixin(com.syvira.cliped.app.utils.CommonUtils.getWXIDProperties("ID_WEIXIN"), CommonUtils.getWXKeyProperties("KEY_WEIXIN"));
        PlatformConfig.setQQZone(CommonUtils.getPropertiesValue("QQ_APPID"), CommonUtils.getPropertiesValue("QQ_APPKEY"));
        initBugly();
    }

    private void initBugly() {
        String packageName = instance.getPackageName();
        String processName = getProcessName(android.os.Process.myPid());
        BuglyStrategy strategy = new CrashReport.UserStrategy(instance);
        strategy.setAppChannel(CommonUtils.getChannelName(instance));
        // Reports upload only from the main process, whose name equals the package name, or when
        // the process name could not be read.
        strategy.setUploadProcess(processName == null || processName.equals(packageName));
        // Reports go to the address in the settings.
        CrashReport.setServerUrl(CommonUtils.getPropertiesValue("BUGLY_SERVER_URL"));
        // The third argument turns on the crash reporter's debug mode exactly when the installed
        // build is debuggable.
        Bugly.init(instance, CommonUtils.getPropertiesValue("BUGLY_APPID"), (0 != (this.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE)), strategy);

    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
    }

    /**
     * 自定义目录
     */
    public String getCustomPath() {
        return mStrCustomPath;
    }
    // Returns the app-specific directory on external storage when storage is mounted and
    // getExternalFilesDir gives an existing directory. Otherwise it returns a File under the
    // shared external storage root without creating it.
    private File getExternalFilesDirEx(Context context, String subName) {
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            File file = context.getExternalFilesDir(subName);
            if (file != null && file.isDirectory()) {
                return file;
            }
        }
        return new File(Environment.getExternalStorageDirectory(), subName);
    }
    // Live activities in creation order, written by the lifecycle callbacks below. It is
    // copy-on-write, so readers on other threads iterate a stable snapshot.
    static CopyOnWriteArrayList<Activity> activitys = new CopyOnWriteArrayList<>();
    public static CopyOnWriteArrayList<Activity> getActivitys() {
        return activitys;
    }

    // Reads the first line of /proc/<pid>/cmdline. trim also strips the trailing NUL characters
    // that end each argument, so the result can be compared with the package name. Returns null
    // when the file cannot be read.
    private static String getProcessName(int pid) {
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
            String processName = reader.readLine();
            if (!TextUtils.isEmpty(processName)) {
                processName = processName.trim();
            }
            return processName;
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        } finally {
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        }
        return null;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        Timber.e("onActivityCreated " + activity.getLocalClassName());
        // Each created activity is appended here and removed again in onActivityDestroyed, so the
        // list holds only activities that have not yet been destroyed.
        activitys.add(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        activitys.remove(activity);
    }
    private void initJpush() {
    }
}
