/*
 * Supplies RxPermissions to the Dagger graph by taking the current UserContract.View from a
 * provider and passing it to UserModule.provideRxPermissions. Nothing is stored but the provider,
 * so every get() call asks the provider again.
 */
package com.syvira.cliped.di.module;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.syvira.cliped.mvp.contract.UserContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_ProvideRxPermissionsFactory implements Factory<RxPermissions> {
  /**
   * Kept as a provider rather than a view so the view is looked up only when RxPermissions is
   * requested, not when the factory is built.
   */
  private final Provider<UserContract.View> viewProvider;

  public UserModule_ProvideRxPermissionsFactory(Provider<UserContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RxPermissions get() {
    return provideInstance(viewProvider);
  }

  public static RxPermissions provideInstance(Provider<UserContract.View> viewProvider) {
    return proxyProvideRxPermissions(viewProvider.get());
  }

  public static UserModule_ProvideRxPermissionsFactory create(
      Provider<UserContract.View> viewProvider) {
    return new UserModule_ProvideRxPermissionsFactory(viewProvider);
  }

  /**
   * Entry point for callers that already hold a view; a null from the module method makes
   * Preconditions throw a NullPointerException with the message below instead of passing null into
   * the graph.
   */
  public static RxPermissions proxyProvideRxPermissions(UserContract.View view) {
    return Preconditions.checkNotNull(
        UserModule.provideRxPermissions(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
