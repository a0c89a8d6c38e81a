/*
 * Abstract Dagger module for the search result fragment that provides a fragment-scoped
 * SchedulerProvider and binds SearchResultModel to SearchResultContract.Model.
 */
package com.syvira.cliped.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.syvira.cliped.app.utils.SchedulerProvider;
import com.syvira.cliped.mvp.contract.SearchResultContract;
import com.syvira.cliped.mvp.model.SearchResultModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class SearchResultModule {

    @FragmentScope
    @Provides
    static SchedulerProvider provideScheduler(){return new SchedulerProvider();}

    @Binds
    abstract SearchResultContract.Model bindSearchResultModel(SearchResultModel model);
}
