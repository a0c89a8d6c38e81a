/*
 * Abstract Dagger module for the tool screen that supplies an activity-scoped SchedulerProvider
 * and binds ToolModel to ToolContract.Model.
 */
package com.syvira.cliped.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.syvira.cliped.app.utils.SchedulerProvider;
import com.syvira.cliped.mvp.contract.ToolContract;
import com.syvira.cliped.mvp.model.ToolModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class ToolModule {


    @ActivityScope
    @Provides
    static SchedulerProvider provideScheduler(){return new SchedulerProvider();}

    @Binds
    abstract ToolContract.Model bindToolModel(ToolModel model);
}
