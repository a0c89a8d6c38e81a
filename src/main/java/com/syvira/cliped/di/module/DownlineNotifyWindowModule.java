/*
 * Dagger module that gives the presenter's graph the View this module was built with, the contract
 * model and a SchedulerProvider. The constructor takes the View, so the component must be given an
 * instance of this module when it is built. Each provider is activity-scoped.
 */
package com.syvira.cliped.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.syvira.cliped.app.utils.SchedulerProvider;
import com.syvira.cliped.mvp.contract.DownlineNotifyWindowContract;
import com.syvira.cliped.mvp.model.DownlineNotifyWindowModel;

import dagger.Provides;

@dagger.Module
public class DownlineNotifyWindowModule {
    /**
     * Returned unchanged by provideDownlineNotifyWindowView. A null value fails the non-null check
     * on first request.
     */
    private DownlineNotifyWindowContract.View view;

    /**
     * 构建DownlineNotifyWindowModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public DownlineNotifyWindowModule(DownlineNotifyWindowContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    DownlineNotifyWindowContract.View provideDownlineNotifyWindowView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    DownlineNotifyWindowContract.Model provideDownlineNotifyWindowModel(DownlineNotifyWindowModel model) {
        return model;
    }


    @ActivityScope
    @Provides
    static SchedulerProvider provideScheduler() {
        return new SchedulerProvider();
    }

}
