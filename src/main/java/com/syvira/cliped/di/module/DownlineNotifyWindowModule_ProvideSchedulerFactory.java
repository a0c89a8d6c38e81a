/*
 * Dagger factory for DownlineNotifyWindowModule's SchedulerProvider. It calls the static
 * provideScheduler and rejects a null result.
 */
package com.syvira.cliped.di.module;

import com.syvira.cliped.app.utils.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DownlineNotifyWindowModule_ProvideSchedulerFactory
    implements Factory<SchedulerProvider> {
  /**
   * The factory holds no state, so create() always returns this single shared instance.
   */
  private static final DownlineNotifyWindowModule_ProvideSchedulerFactory INSTANCE =
      new DownlineNotifyWindowModule_ProvideSchedulerFactory();

  @Override
  public SchedulerProvider get() {
    return provideInstance();
  }

  public static SchedulerProvider provideInstance() {
    return proxyProvideScheduler();
  }

  public static DownlineNotifyWindowModule_ProvideSchedulerFactory create() {
    return INSTANCE;
  }

  /**
   * Nothing is cached here, so each call builds a new SchedulerProvider.
   */
  public static SchedulerProvider proxyProvideScheduler() {
    return Preconditions.checkNotNull(
        DownlineNotifyWindowModule.provideScheduler(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
