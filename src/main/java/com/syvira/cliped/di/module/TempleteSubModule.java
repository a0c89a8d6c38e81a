/*
 * Abstract Dagger module for the TempleteSub fragment that gives it a fragment-scoped
 * SchedulerProvider and binds TempleteSubModel to TempleteSubContract.Model.
 */
package com.syvira.cliped.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.syvira.cliped.app.utils.SchedulerProvider;
import com.syvira.cliped.mvp.contract.TempleteSubContract;
import com.syvira.cliped.mvp.model.TempleteSubModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class TempleteSubModule {

    @FragmentScope
    @Provides
    static SchedulerProvider provideScheduler(){return new SchedulerProvider();}

    @Binds
    abstract TempleteSubContract.Model bindTempleteSubModel(TempleteSubModel model);
}
