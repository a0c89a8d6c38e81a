/*
 * Abstract Dagger module for the search screen: an activity-scoped SchedulerProvider plus a
 * binding of SearchModel to SearchContract.Model.
 */
package com.syvira.cliped.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.syvira.cliped.app.utils.SchedulerProvider;
import com.syvira.cliped.mvp.contract.SearchContract;
import com.syvira.cliped.mvp.model.SearchModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class SearchModule {

    @ActivityScope
    @Provides
    static SchedulerProvider provideScheduler(){return new SchedulerProvider();}

    @Binds
    abstract SearchContract.Model bindSearchModel(SearchModel model);
}
