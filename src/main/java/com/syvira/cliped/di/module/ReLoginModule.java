/*
 * Abstract Dagger module for the re-login screen that supplies an activity-scoped
 * SchedulerProvider and binds ReLoginModel to ReLoginContract.Model.
 */
package com.syvira.cliped.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.syvira.cliped.app.utils.SchedulerProvider;
import com.syvira.cliped.mvp.contract.ReLoginContract;
import com.syvira.cliped.mvp.model.ReLoginModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class ReLoginModule {

    @ActivityScope
    @Provides
    static SchedulerProvider provideScheduler(){return new SchedulerProvider();}

    @Binds
    abstract ReLoginContract.Model bindReLoginModel(ReLoginModel model);
}
