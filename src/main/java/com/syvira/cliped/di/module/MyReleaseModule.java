package com.syvira.cliped.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.syvira.cliped.app.utils.SchedulerProvider;
import com.syvira.cliped.mvp.contract.MyReleaseContract;
import com.syvira.cliped.mvp.model.MyReleaseModel;

import dagger.Provides;

/**
 * Unlike the abstract modules, this one must be instantiated with the view. It exposes that view
 * to the graph and returns the injected MyReleaseModel as MyReleaseContract.Model, each binding
 * fragment-scoped. provideScheduler is static, so it needs no module instance.
 */
@dagger.Module
public class MyReleaseModule {
    private MyReleaseContract.View view;

    public MyReleaseModule(MyReleaseContract.View view){
        this.view = view;
    }

    @FragmentScope
    @Provides
    MyReleaseContract.View provideMyReleaseView(){
        return this.view;
    }

    @FragmentScope
    @Provides
    static SchedulerProvider provideScheduler() {
        return new SchedulerProvider();
    }

    @FragmentScope
    @Provides
    MyReleaseContract.Model provideMyReleaseModel(MyReleaseModel myReleaseModel){
        return myReleaseModel;
    }

}
