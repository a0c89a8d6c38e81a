/*
 * Hands out the SchedulerProvider from MyPublishModule.provideScheduler through one lazily created
 * shared factory, since the module method has no inputs. Each get reaches the module method again
 * via provideInstance and proxyProvideScheduler. Caching is not done here, and a null result
 * throws a NullPointerException.
 */
package com.syvira.cliped.di.module;

import com.syvira.cliped.app.utils.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyPublishModule_ProvideSchedulerFactory implements Factory<SchedulerProvider> {
  @Override
  public SchedulerProvider get() {
    return provideInstance();
  }

  public static SchedulerProvider provideInstance() {
    return proxyProvideScheduler();
  }

  public static MyPublishModule_ProvideSchedulerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SchedulerProvider proxyProvideScheduler() {
    return Preconditions.checkNotNull(
        MyPublishModule.provideScheduler(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final MyPublishModule_ProvideSchedulerFactory INSTANCE = new MyPublishModule_ProvideSchedulerFactory();
  }
}
