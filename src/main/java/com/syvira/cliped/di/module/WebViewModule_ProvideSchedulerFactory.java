/*
 * Adapts WebViewModule.provideScheduler into a factory with no fields besides the shared static
 * instance that create() returns. Each get() runs the module method, which constructs a new
 * SchedulerProvider, so this factory does no caching by itself.
 */
package com.syvira.cliped.di.module;

import com.syvira.cliped.app.utils.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WebViewModule_ProvideSchedulerFactory implements Factory<SchedulerProvider> {
  private static final WebViewModule_ProvideSchedulerFactory INSTANCE = new WebViewModule_ProvideSchedulerFactory();

  @Override
  public SchedulerProvider get() {
    return provideInstance();
  }

  public static SchedulerProvider provideInstance() {
    return proxyProvideScheduler();
  }

  public static WebViewModule_ProvideSchedulerFactory create() {
    return INSTANCE;
  }

  /**
   * Checks the module result for null and throws a NullPointerException carrying the message below
   * if it is.
   */
  public static SchedulerProvider proxyProvideScheduler() {
    return Preconditions.checkNotNull(
        WebViewModule.provideScheduler(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
