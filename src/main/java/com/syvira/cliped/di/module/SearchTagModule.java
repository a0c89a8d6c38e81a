/*
 * Abstract Dagger module for the search tag fragment that provides a fragment-scoped
 * SchedulerProvider and binds SearchTagModel to SearchTagContract.Model.
 */
package com.syvira.cliped.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.syvira.cliped.app.utils.SchedulerProvider;
import com.syvira.cliped.mvp.contract.SearchTagContract;
import com.syvira.cliped.mvp.model.SearchTagModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class SearchTagModule {

    @FragmentScope
    @Provides
    static SchedulerProvider provideScheduler(){return new SchedulerProvider();}

    @Binds
    abstract SearchTagContract.Model bindSearchTagModel(SearchTagModel model);
}
