/*
 * Turns WelcomeModule.provideScheduler into a factory that needs no dependencies, so one static
 * instance from create() serves all callers. Every get() reaches the module method, which makes a
 * new SchedulerProvider; sharing one within a scope is left to the component.
 */
package com.syvira.cliped.di.module;

import com.syvira.cliped.app.utils.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WelcomeModule_ProvideSchedulerFactory implements Factory<SchedulerProvider> {
  private static final WelcomeModule_ProvideSchedulerFactory INSTANCE = new WelcomeModule_ProvideSchedulerFactory();

  @Override
  public SchedulerProvider get() {
    return provideInstance();
  }

  public static SchedulerProvider provideInstance() {
    return proxyProvideScheduler();
  }

  public static WelcomeModule_ProvideSchedulerFactory create() {
    return INSTANCE;
  }

  /**
   * Rejects a null from the module with a NullPointerException instead of injecting null.
   */
  public static SchedulerProvider proxyProvideScheduler() {
    return Preconditions.checkNotNull(
        WelcomeModule.provideScheduler(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
