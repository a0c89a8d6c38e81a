/*
 * Hands out the SchedulerProvider from MainModule.provideScheduler through one shared factory
 * instance, since the module method needs no inputs. Each get call passes through provideInstance
 * to proxyProvideScheduler and invokes the module method again. It fails with a
 * NullPointerException if that method returns null.
 */
package com.syvira.cliped.di.module;

import com.syvira.cliped.app.utils.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainModule_ProvideSchedulerFactory implements Factory<SchedulerProvider> {
  @Override
  public SchedulerProvider get() {
    return provideInstance();
  }

  public static SchedulerProvider provideInstance() {
    return proxyProvideScheduler();
  }

  public static MainModule_ProvideSchedulerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SchedulerProvider proxyProvideScheduler() {
    return Preconditions.checkNotNull(
        MainModule.provideScheduler(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final MainModule_ProvideSchedulerFactory INSTANCE = new MainModule_ProvideSchedulerFactory();
  }
}
