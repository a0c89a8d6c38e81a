/*
 * Abstract Dagger module for the TagAllData screen: it supplies an activity-scoped
 * SchedulerProvider and binds TagAllDataModel to TagAllDataContract.Model.
 */
package com.syvira.cliped.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.syvira.cliped.app.utils.SchedulerProvider;
import com.syvira.cliped.mvp.contract.TagAllDataContract;
import com.syvira.cliped.mvp.model.TagAllDataModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class TagAllDataModule {

    @ActivityScope
    @Provides
    static SchedulerProvider provideScheduler(){return new SchedulerProvider();}

    @Binds
    abstract TagAllDataContract.Model bindTagAllDataModel(TagAllDataModel model);
}
