/*
 * Exposes VideoPlayerModule.provideScheduler through a stateless factory shared by a single static
 * instance. Because the module method does new SchedulerProvider(), every direct get() here yields
 * a distinct object; reuse within the activity scope has to come from the component.
 */
package com.syvira.cliped.di.module;

import com.syvira.cliped.app.utils.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VideoPlayerModule_ProvideSchedulerFactory implements Factory<SchedulerProvider> {
  private static final VideoPlayerModule_ProvideSchedulerFactory INSTANCE = new VideoPlayerModule_ProvideSchedulerFactory();

  @Override
  public SchedulerProvider get() {
    return provideInstance();
  }

  public static SchedulerProvider provideInstance() {
    return proxyProvideScheduler();
  }

  public static VideoPlayerModule_ProvideSchedulerFactory create() {
    return INSTANCE;
  }

  /**
   * A null result stops here with a NullPointerException rather than reaching the object being
   * injected.
   */
  public static SchedulerProvider proxyProvideScheduler() {
    return Preconditions.checkNotNull(
        VideoPlayerModule.provideScheduler(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
