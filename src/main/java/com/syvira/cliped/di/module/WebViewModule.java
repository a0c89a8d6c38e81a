/*
 * Dagger module that binds WebViewModel as the WebViewContract.Model and supplies a
 * SchedulerProvider.
 */
package com.syvira.cliped.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.syvira.cliped.app.utils.SchedulerProvider;
import com.syvira.cliped.mvp.contract.WebViewContract;
import com.syvira.cliped.mvp.model.WebViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class WebViewModule {

    @Binds
    abstract WebViewContract.Model bindWebViewModel(WebViewModel model);

    /**
     * Builds a fresh SchedulerProvider per call; the scope annotation lets the component reuse one
     * instance.
     */
    @ActivityScope
    @Provides
    static SchedulerProvider provideScheduler() {
        return new SchedulerProvider();
    }
}
