/*
 * Wraps UserModule.provideScheduler as a factory with no inputs, so create() hands out one shared
 * static instance. Each get() calls the module method again; any reuse of the scheduler is up to
 * the component, and a null return raises a NullPointerException.
 */
package com.syvira.cliped.di.module;

import com.syvira.cliped.app.utils.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserModule_ProvideSchedulerFactory implements Factory<SchedulerProvider> {
  private static final UserModule_ProvideSchedulerFactory INSTANCE = new UserModule_ProvideSchedulerFactory();

  @Override
  public SchedulerProvider get() {
    return provideInstance();
  }

  public static SchedulerProvider provideInstance() {
    return proxyProvideScheduler();
  }

  public static UserModule_ProvideSchedulerFactory create() {
    return INSTANCE;
  }

  public static SchedulerProvider proxyProvideScheduler() {
    return Preconditions.checkNotNull(
        UserModule.provideScheduler(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
