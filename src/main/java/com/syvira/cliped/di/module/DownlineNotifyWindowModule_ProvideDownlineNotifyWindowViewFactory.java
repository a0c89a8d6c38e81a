/*
 * Exposes the View held by a DownlineNotifyWindowModule as a Dagger Factory. Each get() reads the
 * stored View through provideDownlineNotifyWindowView and checks that it is not null.
 */
package com.syvira.cliped.di.module;

import com.syvira.cliped.mvp.contract.DownlineNotifyWindowContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DownlineNotifyWindowModule_ProvideDownlineNotifyWindowViewFactory
    implements Factory<DownlineNotifyWindowContract.View> {
  /**
   * This is the module instance given at creation, so every get() returns the same View object.
   */
  private final DownlineNotifyWindowModule module;

  public DownlineNotifyWindowModule_ProvideDownlineNotifyWindowViewFactory(
      DownlineNotifyWindowModule module) {
    this.module = module;
  }

  @Override
  public DownlineNotifyWindowContract.View get() {
    return provideInstance(module);
  }

  public static DownlineNotifyWindowContract.View provideInstance(DownlineNotifyWindowModule module) {
    return proxyProvideDownlineNotifyWindowView(module);
  }

  public static DownlineNotifyWindowModule_ProvideDownlineNotifyWindowViewFactory create(
      DownlineNotifyWindowModule module) {
    return new DownlineNotifyWindowModule_ProvideDownlineNotifyWindowViewFactory(module);
  }

  public static DownlineNotifyWindowContract.View proxyProvideDownlineNotifyWindowView(DownlineNotifyWindowModule instance) {
    // Throws NullPointerException when the module was constructed with a null View, so the failure
    // shows at first injection and not later inside the presenter.
    return Preconditions.checkNotNull(
        instance.provideDownlineNotifyWindowView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
