/*
 * Supplies an RxPermissions by fetching the MineContract.View from viewProvider and passing it to
 * MineModule.provideRxPermissions, which wraps the view's activity. get, provideInstance and
 * proxyProvideRxPermissions form a single chain, and the static methods let callers skip the
 * factory object. A null result becomes a NullPointerException.
 */
package com.syvira.cliped.di.module;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.syvira.cliped.mvp.contract.MineContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MineModule_ProvideRxPermissionsFactory implements Factory<RxPermissions> {
  /**
   * Queried on every get with no caching here, so each get call builds a new RxPermissions.
   */
  private final Provider<MineContract.View> viewProvider;

  public MineModule_ProvideRxPermissionsFactory(Provider<MineContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RxPermissions get() {
    return provideInstance(viewProvider);
  }

  public static RxPermissions provideInstance(Provider<MineContract.View> viewProvider) {
    return proxyProvideRxPermissions(viewProvider.get());
  }

  public static MineModule_ProvideRxPermissionsFactory create(
      Provider<MineContract.View> viewProvider) {
    return new MineModule_ProvideRxPermissionsFactory(viewProvider);
  }

  public static RxPermissions proxyProvideRxPermissions(MineContract.View view) {
    return Preconditions.checkNotNull(
        MineModule.provideRxPermissions(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
