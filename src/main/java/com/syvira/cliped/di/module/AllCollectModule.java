/*
 * Dagger module for the AllCollect screen. It binds the contract model and wires a RecyclerView
 * with a two-column grid and an AllCollectAdapter built over a list of HomeVideoBean. It also
 * supplies a SchedulerProvider. Each @Provides method is activity-scoped, so each value is built
 * once per component.
 */
package com.syvira.cliped.di.module;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.di.scope.ActivityScope;
import com.syvira.cliped.R;
import com.syvira.cliped.app.utils.SchedulerProvider;
import com.syvira.cliped.mvp.contract.AllCollectContract;
import com.syvira.cliped.mvp.model.AllCollectModel;
import com.syvira.cliped.mvp.model.entity.HomeVideoBean;
import com.syvira.cliped.mvp.ui.adapter.AllCollectAdapter;

import dagger.Binds;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@dagger.Module
public abstract class AllCollectModule {

    @Binds
    abstract AllCollectContract.Model bindAllCollectModel(AllCollectModel model);

    @ActivityScope
    @Provides
    static RecyclerView.Adapter provideMyPublishAdapter(List<HomeVideoBean> list) {
        return new AllCollectAdapter(R.layout.item_all_collect, list);
    }

    @ActivityScope
    @Provides
    static List<HomeVideoBean> provideList() {
        // Because this is scoped, the list passed to the adapter is the same instance that any
        // other injection of List<HomeVideoBean> receives in this component.
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    static RecyclerView.LayoutManager provideLayoutManager(AllCollectContract.View view) {
        // A span count of 2 puts items 0 and 1 on the first row and items 2 and 3 on the second.
        // The View comes from the graph, because this module does not bind it.
        return new GridLayoutManager(view.getActivity(), 2);
    }

    @ActivityScope
    @Provides
    static SchedulerProvider provideScheduler() {
        return new SchedulerProvider();
    }

}
