/*
 * Built with the login view, this module exposes that view to the graph and serves the injected
 * NewLoginModel as NewLoginContract.Model, each binding kept once per activity scope. The static
 * provideScheduler needs no module instance, unlike the other two provider methods.
 */
package com.syvira.cliped.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.syvira.cliped.app.utils.SchedulerProvider;
import com.syvira.cliped.mvp.contract.NewLoginContract;
import com.syvira.cliped.mvp.model.NewLoginModel;

import dagger.Provides;

@dagger.Module
public class NewLoginModule {
    private NewLoginContract.View view;

    public NewLoginModule(NewLoginContract.View view){
        this.view = view;
    }

    @ActivityScope
    @Provides
    NewLoginContract.View provideNewLoginView(){
        return this.view;
    }

    @ActivityScope
    @Provides
    static SchedulerProvider provideScheduler() {
        return new SchedulerProvider();
    }

    @ActivityScope
    @Provides
    NewLoginContract.Model provideNewLoginModel(NewLoginModel newLoginModel){
        return newLoginModel;
    }

}
