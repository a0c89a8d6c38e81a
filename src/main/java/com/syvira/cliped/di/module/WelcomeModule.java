/*
 * Dagger module that binds WelcomeModel as the WelcomeContract.Model and supplies a
 * SchedulerProvider.
 */
package com.syvira.cliped.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.syvira.cliped.app.utils.SchedulerProvider;
import com.syvira.cliped.mvp.contract.WelcomeContract;
import com.syvira.cliped.mvp.model.WelcomeModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class WelcomeModule {

    @Binds
    abstract WelcomeContract.Model bindWelcomeModel(WelcomeModel model);

    /**
     * Creates a new SchedulerProvider every call; the scope annotation lets the component hold one
     * per scope.
     */
    @ActivityScope
    @Provides
    static SchedulerProvider provideScheduler() {
        return new SchedulerProvider();
    }
}
