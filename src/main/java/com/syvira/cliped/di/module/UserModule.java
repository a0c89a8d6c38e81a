/*
 * Abstract Dagger module for the user screen that provides activity-scoped RxPermissions and
 * SchedulerProvider objects and binds UserModel to UserContract.Model.
 */
package com.syvira.cliped.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.syvira.cliped.app.utils.SchedulerProvider;
import com.syvira.cliped.mvp.contract.UserContract;
import com.syvira.cliped.mvp.model.UserModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class UserModule {

    @ActivityScope
    @Provides
    static RxPermissions provideRxPermissions(UserContract.View view) {
        // Built from the View's context, so a UserContract.View must be bound in the same
        // component before RxPermissions can be injected.
        return new RxPermissions(view.getContext());
    }

    @ActivityScope
    @Provides
    static SchedulerProvider provideScheduler(){return new SchedulerProvider();}

    @Binds
    abstract UserContract.Model bindUserModel(UserModel model);
}
