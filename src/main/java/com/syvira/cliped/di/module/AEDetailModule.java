/*
 * Dagger module for the AEDetail screen. It binds the contract model to AEDetailModel and supplies
 * one SchedulerProvider per activity-scoped component.
 */
package com.syvira.cliped.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.syvira.cliped.app.utils.SchedulerProvider;
import com.syvira.cliped.mvp.contract.AEDetailContract;
import com.syvira.cliped.mvp.model.AEDetailModel;

import dagger.Binds;
import dagger.Provides;

@dagger.Module
public abstract class AEDetailModule {

    @Binds
    abstract AEDetailContract.Model bindAEDetailModel(AEDetailModel model);

    @ActivityScope
    @Provides
    static SchedulerProvider provideScheduler() {
        return new SchedulerProvider();
    }

}
