/*
 * Supplies a RecyclerView adapter from MainModule.provideMyPublishAdapter. That method takes no
 * inputs, so the factory has no fields and one shared instance serves every caller. Each get still
 * calls the module method again and turns a null result into a NullPointerException.
 */
package com.syvira.cliped.di.module;

import androidx.recyclerview.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainModule_ProvideMyPublishAdapterFactory implements Factory<RecyclerView.Adapter> {
  @Override
  public RecyclerView.Adapter get() {
    return provideInstance();
  }

  public static RecyclerView.Adapter provideInstance() {
    return proxyProvideMyPublishAdapter();
  }

  public static MainModule_ProvideMyPublishAdapterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RecyclerView.Adapter proxyProvideMyPublishAdapter() {
    return Preconditions.checkNotNull(
        MainModule.provideMyPublishAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * INSTANCE is built when create first touches this holder class, and class initialization runs
   * once, so every create call returns the same object.
   */
  private static final class InstanceHolder {
    private static final MainModule_ProvideMyPublishAdapterFactory INSTANCE = new MainModule_ProvideMyPublishAdapterFactory();
  }
}
