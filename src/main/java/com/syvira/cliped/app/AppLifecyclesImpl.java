/*
 * Application lifecycle hook that sets up logging and debug tooling when the application is
 * created. In a debuggable build it turns on ButterKnife debug output and plants a Timber tree
 * that sends debug, info, warn and error messages to Logcat. In any other build it plants a tree
 * whose log method writes nothing. Finally it stores RefWatcher.DISABLED in the app component's
 * extras cache, so code that looks up a RefWatcher there gets the disabled one.
 */
package com.syvira.cliped.app;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.util.Log;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;

import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.integration.cache.IntelligentCache;
import com.jess.arms.utils.ArmsUtils;
import com.squareup.leakcanary.LeakCanary;
import com.squareup.leakcanary.RefWatcher;

import timber.log.Timber;

@SuppressWarnings("WeakerAccess")
public class AppLifecyclesImpl implements AppLifecycles {

    @Override
    public void attachBaseContext(@NonNull Context base) {

    }

    @Override
    public void onCreate(@NonNull Application application) {
        // FLAG_DEBUGGABLE reflects the installed package's debuggable setting, so these checks
        // follow the build that is actually installed rather than a compile-time constant.
        if (0 != (application.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE)) {
            LeakCanary.isInAnalyzerProcess(application);

            //黄油刀API
            ButterKnife.setDebug(true);
        }
        // 初始化timber日志库
        if (0 != (application.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE)) {
            Timber.plant(new Timber.DebugTree() {

                @Override
                protected void log(int priority, String tag, String message, Throwable t) {
                    if (0 != (application.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE)) {
                        // Only the four priorities listed are forwarded; VERBOSE and ASSERT
                        // messages match no case and are dropped.
                        switch (priority) {
                            case Log.DEBUG:
                                if (t != null) {
                                    Log.d(tag, message);
                                } else {
                                    Log.d(tag, message, t);
                                }
                                break;
                            case Log.INFO:
                                if (t != null) {
                                    Log.i(tag, message);
                                } else {
                                    Log.i(tag, message, t);
                                }
                                break;
                            case Log.WARN:
                                if (t != null) {
                                    Log.w(tag, message);
                                } else {
                                    Log.w(tag, message, t);
                                }
                                break;
                            case Log.ERROR:
                                if (t != null) {
                                    Log.e(tag, message);
                                } else {
                                    Log.e(tag, message, t);
                                }
                                break;
                        }
                    }

                }
            });
        } else {
            // Planting a tree that writes nothing keeps Timber calls valid in release builds while
            // nothing reaches Logcat.
            Timber.plant(new Timber.DebugTree() {
                @Override
                protected void log(int priority, String tag, String message, Throwable t) {
                    // 非调试包不输出日志
                    if (0 != (application.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE)) {

                    }
                }
            });
        }
        // IntelligentCache holds keys built with getKeyOfKeep outside its size-limited part, so
        // this entry is not evicted.
        ArmsUtils.obtainAppComponentFromContext(application)
                .extras()
                .put(IntelligentCache.getKeyOfKeep(RefWatcher.class.getName()),
                        RefWatcher.DISABLED);
    }

    @Override
    public void onTerminate(@NonNull Application application) {
    }

}
