/*
 * Dagger module for the AllTags screen. It binds the contract model to AllTagsModel and supplies
 * one SchedulerProvider per activity-scoped component.
 */
package com.syvira.cliped.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.syvira.cliped.app.utils.SchedulerProvider;
import com.syvira.cliped.mvp.contract.AllTagsContract;
import com.syvira.cliped.mvp.model.AllTagsModel;

import dagger.Binds;
import dagger.Provides;

@dagger.Module
public abstract class AllTagsModule {

    @Binds
    abstract AllTagsContract.Model bindAllTagsModel(AllTagsModel model);

    @ActivityScope
    @Provides
    static SchedulerProvider provideScheduler() {
        return new SchedulerProvider();
    }

}
