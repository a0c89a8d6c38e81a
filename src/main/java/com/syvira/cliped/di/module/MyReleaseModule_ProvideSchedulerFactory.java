/*
 * Hands out the SchedulerProvider from the static MyReleaseModule.provideScheduler, so unlike the
 * other MyReleaseModule factories this one holds no module and one shared instance suffices. Each
 * get calls the module method again, and a null result throws a NullPointerException.
 */
package com.syvira.cliped.di.module;

import com.syvira.cliped.app.utils.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyReleaseModule_ProvideSchedulerFactory implements Factory<SchedulerProvider> {
  @Override
  public SchedulerProvider get() {
    return provideInstance();
  }

  public static SchedulerProvider provideInstance() {
    return proxyProvideScheduler();
  }

  public static MyReleaseModule_ProvideSchedulerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SchedulerProvider proxyProvideScheduler() {
    return Preconditions.checkNotNull(
        MyReleaseModule.provideScheduler(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final MyReleaseModule_ProvideSchedulerFactory INSTANCE = new MyReleaseModule_ProvideSchedulerFactory();
  }
}
