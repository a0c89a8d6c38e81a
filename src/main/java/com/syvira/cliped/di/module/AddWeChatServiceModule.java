/*
 * Dagger module that gives the presenter's graph the View this module was built with, the contract
 * model and a SchedulerProvider. The constructor takes the View, so Dagger cannot create this
 * module itself. An instance has to be handed to the component when it is built.
 */
package com.syvira.cliped.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.syvira.cliped.app.utils.SchedulerProvider;
import com.syvira.cliped.mvp.contract.AddWeChatServiceContract;
import com.syvira.cliped.mvp.model.AddWeChatServiceModel;

import dagger.Provides;

@dagger.Module
public class AddWeChatServiceModule {
    /**
     * Returned unchanged by provideAddWeChatServiceView. If it is null, the non-null check fails
     * as soon as the View is first requested.
     */
    private AddWeChatServiceContract.View view;

    /**
     * 构建AddWeChatServiceModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public AddWeChatServiceModule(AddWeChatServiceContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    AddWeChatServiceContract.View provideAddWeChatServiceView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    AddWeChatServiceContract.Model provideAddWeChatServiceModel(AddWeChatServiceModel model) {
        return model;
    }

    @ActivityScope
    @Provides
    static SchedulerProvider provideScheduler() {
        return new SchedulerProvider();
    }

}
