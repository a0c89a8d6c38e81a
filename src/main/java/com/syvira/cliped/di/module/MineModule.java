/*
 * Declares the Dagger bindings behind MineContract: an RxPermissions and a SchedulerProvider, each
 * kept once per activity scope, plus MineModel bound as the MineContract.Model.
 */
package com.syvira.cliped.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.syvira.cliped.app.utils.SchedulerProvider;
import com.syvira.cliped.mvp.contract.MineContract;
import com.syvira.cliped.mvp.model.MineModel;

import dagger.Binds;
import dagger.Provides;

@dagger.Module
public abstract class MineModule {

  @ActivityScope
  @Provides
  static RxPermissions provideRxPermissions(MineContract.View view) {
    // RxPermissions is built on the activity that the view returns, so the view has to be
    // available before this binding is first requested.
    return new RxPermissions(view.getActivity());
  }

  @ActivityScope
  @Provides
  static SchedulerProvider provideScheduler() {
    return new SchedulerProvider();
  }

  @Binds
  abstract MineContract.Model bindMineModel(MineModel model);
}
