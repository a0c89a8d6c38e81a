/*
 * Dagger factory for AddWeChatServiceModule's SchedulerProvider. It calls the static
 * provideScheduler and rejects a null result.
 */
package com.syvira.cliped.di.module;

import com.syvira.cliped.app.utils.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddWeChatServiceModule_ProvideSchedulerFactory
    implements Factory<SchedulerProvider> {
  /**
   * The factory is stateless, so create() hands out this one shared instance.
   */
  private static final AddWeChatServiceModule_ProvideSchedulerFactory INSTANCE =
      new AddWeChatServiceModule_ProvideSchedulerFactory();

  @Override
  public SchedulerProvider get() {
    return provideInstance();
  }

  public static SchedulerProvider provideInstance() {
    return proxyProvideScheduler();
  }

  public static AddWeChatServiceModule_ProvideSchedulerFactory create() {
    return INSTANCE;
  }

  /**
   * This factory keeps nothing between calls, so each call builds a new SchedulerProvider.
   */
  public static SchedulerProvider proxyProvideScheduler() {
    return Preconditions.checkNotNull(
        AddWeChatServiceModule.provideScheduler(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
