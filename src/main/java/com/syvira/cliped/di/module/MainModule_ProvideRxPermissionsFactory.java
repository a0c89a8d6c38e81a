/*
 * Builds an RxPermissions object by reading the MainContract.View from viewProvider and handing it
 * to MainModule.provideRxPermissions. get delegates to the static provideInstance, which resolves
 * the view first. proxyProvideRxPermissions then wraps the module call so that a null result
 * throws a NullPointerException with the message shown.
 */
package com.syvira.cliped.di.module;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.syvira.cliped.mvp.contract.MainContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainModule_ProvideRxPermissionsFactory implements Factory<RxPermissions> {
  /**
   * Queried anew on each get and nothing is cached here, so every get makes a fresh call to
   * MainModule.provideRxPermissions.
   */
  private final Provider<MainContract.View> viewProvider;

  public MainModule_ProvideRxPermissionsFactory(Provider<MainContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RxPermissions get() {
    return provideInstance(viewProvider);
  }

  public static RxPermissions provideInstance(Provider<MainContract.View> viewProvider) {
    return proxyProvideRxPermissions(viewProvider.get());
  }

  public static MainModule_ProvideRxPermissionsFactory create(
      Provider<MainContract.View> viewProvider) {
    return new MainModule_ProvideRxPermissionsFactory(viewProvider);
  }

  public static RxPermissions proxyProvideRxPermissions(MainContract.View view) {
    return Preconditions.checkNotNull(
        MainModule.provideRxPermissions(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
