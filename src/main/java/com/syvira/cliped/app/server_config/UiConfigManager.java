/*
 * Fetches UI settings from the server and pushes them to registered listeners. getConfig calls the
 * Retrofit settings endpoint on the io scheduler and unwraps the BaseResponse into a SettingsBean.
 * On success it posts to the shared handler, which caches the settings in MemoryCacheDouCe under
 * "settings" and then calls every registered UiConfigUpdateCallback. The service, handler and
 * callback list are static and set up when the class loads, through the eagerly created instance.
 */
package com.syvira.cliped.app.server_config;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;

import com.google.gson.Gson;
import com.jess.arms.integration.RepositoryManager;
import com.syvira.cliped.app.App;
import com.syvira.cliped.app.ResponseErrorListenerImpl;
import com.syvira.cliped.basic.cache.MemoryCacheDouCe;
import com.syvira.cliped.basic.network.BaseResponse;
import com.syvira.cliped.mvp.model.api.service.CommonService;
import com.syvira.cliped.mvp.model.entity.SettingsBean;

import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.CopyOnWriteArrayList;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

public class UiConfigManager implements ResponseErrorListener {
    private static RepositoryManager instance;
    private static CommonService commonService;
    private static Handler handler;
    Gson gson = new Gson();

    /**
     * Copy-on-write lets callbacks be added or removed while a notification loop runs; the loop
     * iterates over a snapshot and never throws ConcurrentModificationException.
     */
    private static CopyOnWriteArrayList<UiConfigUpdateCallback> callbacks = new CopyOnWriteArrayList<>();
    private static UiConfigManager uiConfigManager = new UiConfigManager();

    public UiConfigManager() {
        // The no-argument Handler binds to the Looper of the thread running this constructor, and
        // that thread is where cache writes and callbacks later run.
        handler = new Handler();
        instance = RepositoryManager.getInstance();
        commonService = instance.obtainRetrofitService(CommonService.class);

    }

    public static UiConfigManager init() {
        if (uiConfigManager == null) {
            uiConfigManager = new UiConfigManager();
        }
        return uiConfigManager;
    }

    /**
     * Duplicates are kept, so a callback added twice is notified twice; remove drops only its
     * first occurrence.
     */
    public static void addUiConfigUpdateCallback(UiConfigUpdateCallback uiConfigUpdateCallback) {
        callbacks.add(uiConfigUpdateCallback);
    }

    public static void removeUiConfigUpdateCallback(UiConfigUpdateCallback uiConfigUpdateCallback) {
        callbacks.remove(uiConfigUpdateCallback);
    }

    @SuppressLint("CheckResult")
    public static void getConfig() {
        // A new error handler is built on each call, and failures go to ResponseErrorListenerImpl.
        RxErrorHandler rxErrorHandler = RxErrorHandler
                .builder()
                .with(App.getInstance())
                .responseErrorListener(new ResponseErrorListenerImpl())
                .build();
        commonService.getSettings().subscribeOn(Schedulers.io())
                .map(new Function<BaseResponse<SettingsBean>, SettingsBean>() {
                    @Override
                    public SettingsBean apply(BaseResponse<SettingsBean> settingsBeanBaseResponse) throws Exception {
                        // Returning null from map makes RxJava 2 signal an error, so a missing
                        // response or missing data reaches the error handler and never onResult.
                        if (settingsBeanBaseResponse == null) {
                            return null;
                        } else {
                            SettingsBean data = settingsBeanBaseResponse.getData();
                            if (data != null) {
                                return data;
                            } else {
                                return null;
                            }

                        }

                    }
                })
                .subscribe(new ErrorHandleSubscriber<SettingsBean>(rxErrorHandler) {
                    @Override
                    public void onResult(SettingsBean settingsBean) {
                        // No observeOn is applied, so onResult runs off the handler's thread;
                        // posting moves the cache write and callbacks there.
                        handler.post(() -> {
                            // The cache is written before callbacks run, so a callback that reads
                            // "settings" sees the new value.
                            MemoryCacheDouCe.put("settings", settingsBean);
                            for (UiConfigUpdateCallback uiConfigUpdateCallback : callbacks
                            ) {
                                uiConfigUpdateCallback.onConfigUpdate(settingsBean);
                            }
                        });

                    }
                });

    }




    @Override
    public void handleResponseError(Context context, Throwable t) {

    }

    public interface UiConfigUpdateCallback {
        void onConfigUpdate(SettingsBean settingsBean);
    }
}
