/*
 * Declares the message screen's Dagger bindings: one SchedulerProvider per activity scope, and
 * MessageContract.Model served by a MessageModel instance, which is why the abstract bind method
 * needs no body.
 */
package com.syvira.cliped.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.syvira.cliped.app.utils.SchedulerProvider;
import com.syvira.cliped.mvp.contract.MessageContract;
import com.syvira.cliped.mvp.model.MessageModel;

import dagger.Binds;
import dagger.Provides;

@dagger.Module
public abstract class MessageModule {

  @ActivityScope
  @Provides
  static SchedulerProvider provideScheduler() {
    return new SchedulerProvider();
  }

  @Binds
  abstract MessageContract.Model bindMessageModel(MessageModel model);
}
