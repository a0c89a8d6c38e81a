/*
 * Wires the publish list for a fragment scope: a horizontal layout manager, a MyPublishAdapter
 * over a list, that list, a SchedulerProvider, and MyPublishModel as the contract model.
 * provideList is fragment-scoped, so within one scope the adapter is built on the same list
 * instance that other injections of List<HomeVideoBean> receive.
 */
package com.syvira.cliped.di.module;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.di.scope.FragmentScope;
import com.syvira.cliped.R;
import com.syvira.cliped.app.utils.SchedulerProvider;
import com.syvira.cliped.mvp.contract.MyPublishContract;
import com.syvira.cliped.mvp.model.MyPublishModel;
import com.syvira.cliped.mvp.model.entity.HomeVideoBean;
import com.syvira.cliped.mvp.ui.adapter.MyPublishAdapter;

import dagger.Binds;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@dagger.Module
public abstract class MyPublishModule {

  @FragmentScope
  @Provides
  static RecyclerView.LayoutManager provideLayoutManager(MyPublishContract.View view) {
    // The view supplies the context, and the false argument keeps item order unreversed, laying
    // items out left to right.
    return new LinearLayoutManager(view.getContext(), LinearLayoutManager.HORIZONTAL, false);
  }


  @FragmentScope
  @Provides
  static RecyclerView.Adapter provideMyPublishAdapter(List<HomeVideoBean> list) {
    // The list parameter is resolved through provideList, so it is the fragment-scoped instance
    // rather than one made here.
    return new MyPublishAdapter(R.layout.item_my_publish, list);
  }

  @FragmentScope
  @Provides
  static List<HomeVideoBean> provideList(){
    // Starts empty; entries appear only when other code adds to this shared list.
    return new ArrayList<>();
  }

  @FragmentScope
  @Provides
  static SchedulerProvider provideScheduler() {
    return new SchedulerProvider();
  }

  @Binds
  abstract MyPublishContract.Model bindMyPublishModel(MyPublishModel model);

}
