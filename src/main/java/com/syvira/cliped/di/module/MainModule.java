/*
 * Dagger module for the Main screen. It binds the contract model to MainModel and supplies a list
 * adapter, a vertical LinearLayoutManager, RxPermissions and a SchedulerProvider. The layout
 * manager and RxPermissions take their context from the View in the graph. Like the scheduler,
 * they are built once per activity-scoped component.
 */
package com.syvira.cliped.di.module;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.di.scope.ActivityScope;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.syvira.cliped.app.utils.SchedulerProvider;
import com.syvira.cliped.mvp.contract.MainContract;
import com.syvira.cliped.mvp.model.MainModel;
import com.syvira.cliped.mvp.ui.adapter.HomeAdapter;

import dagger.Binds;
import dagger.Provides;

import java.util.ArrayList;

@dagger.Module
public abstract class MainModule {

    @Binds
    abstract MainContract.Model bindMainModel(MainModel model);

    /**
     * Unlike the other providers here, this one is not scoped, so each injection gets a new
     * HomeAdapter over its own empty list.
     */
    @Provides
    static RecyclerView.Adapter provideMyPublishAdapter() {
        return new HomeAdapter(new ArrayList<>());
    }

    @ActivityScope
    @Provides
    static RecyclerView.LayoutManager provideLayoutManager(MainContract.View view) {
        // Vertical and not reversed, so item 0 sits at the top.
        return new LinearLayoutManager(view.getContext(), RecyclerView.VERTICAL, false);
    }

    @ActivityScope
    @Provides
    static RxPermissions provideRxPermissions(MainContract.View view) {
        // Scoped, so one RxPermissions built from the View's context is shared within the
        // component.
        return new RxPermissions(view.getContext());
    }


    @ActivityScope
    @Provides
    static SchedulerProvider provideScheduler() {
        return new SchedulerProvider();
    }
}
