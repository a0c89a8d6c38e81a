/*
 * Dagger module for the splash screen: it carries the View given to its constructor and exposes
 * that View, a SchedulerProvider and NewSplashModel as the Model for activity-scoped injection.
 */
package com.syvira.cliped.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.syvira.cliped.app.utils.SchedulerProvider;
import com.syvira.cliped.mvp.contract.NewSplashContract;
import com.syvira.cliped.mvp.model.NewSplashModel;

import dagger.Module;
import dagger.Provides;

@Module
public class NewSplashModule {
    /**
     * Set only in the constructor; if it is null, the view factory's null check throws on the
     * first injection.
     */
    private NewSplashContract.View view;

    /**
     * 构建NewSplashModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public NewSplashModule(NewSplashContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    NewSplashContract.View provideNewSplashView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    static SchedulerProvider provideScheduler(){return new SchedulerProvider();}

    @ActivityScope
    @Provides
    NewSplashContract.Model provideNewSplashModel(NewSplashModel model) {
        return model;
    }
}
