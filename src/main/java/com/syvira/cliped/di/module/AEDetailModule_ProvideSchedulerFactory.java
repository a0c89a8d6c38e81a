/*
 * Dagger factory for the SchedulerProvider. It obtains the value from
 * AEDetailModule.provideScheduler and throws if the result is null.
 */
package com.syvira.cliped.di.module;

import com.syvira.cliped.app.utils.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AEDetailModule_ProvideSchedulerFactory implements Factory<SchedulerProvider> {
  /**
   * The factory holds no state, so one shared instance serves every caller, and create() always
   * returns it.
   */
  private static final AEDetailModule_ProvideSchedulerFactory INSTANCE =
      new AEDetailModule_ProvideSchedulerFactory();

  @Override
  public SchedulerProvider get() {
    return provideInstance();
  }

  public static SchedulerProvider provideInstance() {
    return proxyProvideScheduler();
  }

  public static AEDetailModule_ProvideSchedulerFactory create() {
    return INSTANCE;
  }

  /**
   * Nothing is cached here, so each call builds a new SchedulerProvider.
   */
  public static SchedulerProvider proxyProvideScheduler() {
    return Preconditions.checkNotNull(
        AEDetailModule.provideScheduler(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
