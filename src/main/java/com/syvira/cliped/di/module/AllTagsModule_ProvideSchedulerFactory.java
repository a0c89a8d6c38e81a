/*
 * Dagger factory for AllTagsModule's SchedulerProvider. It calls the static provideScheduler and
 * rejects a null result.
 */
package com.syvira.cliped.di.module;

import com.syvira.cliped.app.utils.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AllTagsModule_ProvideSchedulerFactory implements Factory<SchedulerProvider> {
  /**
   * Stateless, so one shared instance serves every caller through create().
   */
  private static final AllTagsModule_ProvideSchedulerFactory INSTANCE =
      new AllTagsModule_ProvideSchedulerFactory();

  @Override
  public SchedulerProvider get() {
    return provideInstance();
  }

  public static SchedulerProvider provideInstance() {
    return proxyProvideScheduler();
  }

  public static AllTagsModule_ProvideSchedulerFactory create() {
    return INSTANCE;
  }

  /**
   * Each call builds a new SchedulerProvider, because this factory keeps nothing.
   */
  public static SchedulerProvider proxyProvideScheduler() {
    return Preconditions.checkNotNull(
        AllTagsModule.provideScheduler(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
