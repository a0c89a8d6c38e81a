/* Stand-in for the MVPArms framework (com.jess.arms), which no registry serves: only the members this app calls. */
package com.jess.arms.base.delegate;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.integration.ConfigModule;
import com.jess.arms.integration.EventBusManager;
import com.jess.arms.integration.lifecycle.ActivityLifecycleable;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the ConfigModule named in the manifest's meta-data (value "ConfigModule"), builds the
 * AppComponent from its options and runs its AppLifecycles. Each activity that is an IActivity gets
 * its component set up and, when it asks, is registered on the event bus; fragments alike. An
 * activity that is ActivityLifecycleable hears its lifecycle events, which end the streams bound
 * to it.
 */
public class AppDelegate implements AppLifecycles {
    private final List<ConfigModule> mModules = new ArrayList<>();
    private final List<AppLifecycles> mAppLifecycles = new ArrayList<>();
    private AppComponent mAppComponent;

    public AppDelegate(@NonNull Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null) {
                for (String key : info.metaData.keySet()) {
                    if ("ConfigModule".equals(info.metaData.get(key))) {
                        mModules.add((ConfigModule) Class.forName(key).newInstance());
                    }
                }
            }
        } catch (Exception e) {
            throw new RuntimeException("Unable to read the ConfigModule from the manifest", e);
        }
        // Only app lifecycles are taken from each module; MVPArms also collects activity and
        // fragment lifecycle callbacks from its ConfigModules, and this stub's ConfigModule has no
        // method for them.
        for (ConfigModule module : mModules) {
            module.injectAppLifecycle(context, mAppLifecycles);
        }
    }

    @Override
    public void attachBaseContext(@NonNull Context base) {
        for (AppLifecycles lifecycle : mAppLifecycles) {
            lifecycle.attachBaseContext(base);
        }
    }

    @Override
    public void onCreate(@NonNull Application application) {
        GlobalConfigModule.Builder builder = GlobalConfigModule.builder();
        for (ConfigModule module : mModules) {
            module.applyOptions(application, builder);
        }
        mAppComponent = new AppComponent.Impl(application, builder.build());
        // MVPArms also registers component callbacks here that react to low memory; this stub
        // registers none.
        application.registerActivityLifecycleCallbacks(new ActivityCallbacks());
        for (AppLifecycles lifecycle : mAppLifecycles) {
            lifecycle.onCreate(application);
        }
    }

    @Override
    public void onTerminate(@NonNull Application application) {
        // Unlike MVPArms, which unregisters its lifecycle and component callbacks here, this stub
        // leaves the activity callbacks from onCreate registered.
        for (AppLifecycles lifecycle : mAppLifecycles) {
            lifecycle.onTerminate(application);
        }
    }

    public AppComponent getAppComponent() {
        return mAppComponent;
    }

    private class ActivityCallbacks implements Application.ActivityLifecycleCallbacks {
        private final FragmentManager.FragmentLifecycleCallbacks mFragmentCallbacks = new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentAttached(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull Context context) {
                if (f instanceof IFragment) {
                    ((IFragment) f).setupFragmentComponent(mAppComponent);
                    if (((IFragment) f).useEventBus()) {
                        EventBusManager.getInstance().register(f);
                    }
                }
            }

            @Override
            public void onFragmentDestroyed(@NonNull FragmentManager fm, @NonNull Fragment f) {
                if (f instanceof IFragment && ((IFragment) f).useEventBus()) {
                    EventBusManager.getInstance().unregister(f);
                }
            }
        };

        private void emit(Activity activity, ActivityEvent event) {
            if (activity instanceof ActivityLifecycleable) {
                ((ActivityLifecycleable) activity).provideLifecycleSubject().onNext(event);
            }
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            emit(activity, ActivityEvent.CREATE);
            mAppComponent.appManager().setCurrentActivity(activity);
            mAppComponent.appManager().addActivity(activity);
            if (activity instanceof IActivity) {
                ((IActivity) activity).setupActivityComponent(mAppComponent);
                if (((IActivity) activity).useEventBus()) {
                    EventBusManager.getInstance().register(activity);
                }
                if (((IActivity) activity).useFragment() && activity instanceof FragmentActivity) {
                    ((FragmentActivity) activity).getSupportFragmentManager()
                            .registerFragmentLifecycleCallbacks(mFragmentCallbacks, true);
                }
            }
        }

        @Override
        public void onActivityStarted(Activity activity) {
            emit(activity, ActivityEvent.START);
        }

        @Override
        public void onActivityResumed(Activity activity) {
            emit(activity, ActivityEvent.RESUME);
            mAppComponent.appManager().setCurrentActivity(activity);
        }

        @Override
        public void onActivityPaused(Activity activity) {
            emit(activity, ActivityEvent.PAUSE);
        }

        @Override
        public void onActivityStopped(Activity activity) {
            emit(activity, ActivityEvent.STOP);
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            emit(activity, ActivityEvent.DESTROY);
            mAppComponent.appManager().removeActivity(activity);
            if (activity instanceof IActivity && ((IActivity) activity).useEventBus()) {
                EventBusManager.getInstance().unregister(activity);
            }
        }
    }
}
