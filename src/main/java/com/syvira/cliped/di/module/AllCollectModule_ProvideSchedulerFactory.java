/*
 * Dagger factory for AllCollectModule's SchedulerProvider. It calls the static provideScheduler
 * and rejects a null result.
 */
package com.syvira.cliped.di.module;

import com.syvira.cliped.app.utils.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AllCollectModule_ProvideSchedulerFactory implements Factory<SchedulerProvider> {
  /**
   * The factory has no fields, so create() returns this one shared instance.
   */
  private static final AllCollectModule_ProvideSchedulerFactory INSTANCE =
      new AllCollectModule_ProvideSchedulerFactory();

  @Override
  public SchedulerProvider get() {
    return provideInstance();
  }

  public static SchedulerProvider provideInstance() {
    return proxyProvideScheduler();
  }

  public static AllCollectModule_ProvideSchedulerFactory create() {
    return INSTANCE;
  }

  /**
   * Nothing is cached, so each call builds a new SchedulerProvider.
   */
  public static SchedulerProvider proxyProvideScheduler() {
    return Preconditions.checkNotNull(
        AllCollectModule.provideScheduler(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
