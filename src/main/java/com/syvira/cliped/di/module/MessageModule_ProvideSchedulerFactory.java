/*
 * Supplies the SchedulerProvider built by MessageModule.provideScheduler through one lazily
 * created shared factory, since the module method takes no inputs. get runs provideInstance and
 * then proxyProvideScheduler, which calls the module method each time. This factory caches nothing
 * itself, and a null return throws a NullPointerException.
 */
package com.syvira.cliped.di.module;

import com.syvira.cliped.app.utils.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessageModule_ProvideSchedulerFactory implements Factory<SchedulerProvider> {
  @Override
  public SchedulerProvider get() {
    return provideInstance();
  }

  public static SchedulerProvider provideInstance() {
    return proxyProvideScheduler();
  }

  public static MessageModule_ProvideSchedulerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SchedulerProvider proxyProvideScheduler() {
    return Preconditions.checkNotNull(
        MessageModule.provideScheduler(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final MessageModule_ProvideSchedulerFactory INSTANCE = new MessageModule_ProvideSchedulerFactory();
  }
}
