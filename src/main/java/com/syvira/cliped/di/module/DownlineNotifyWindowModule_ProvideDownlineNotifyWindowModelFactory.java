/*
 * Supplies DownlineNotifyWindowContract.Model by taking a DownlineNotifyWindowModel from its
 * provider and passing it through the module's provideDownlineNotifyWindowModel. The call chain
 * runs get(), then the static provideInstance, then the proxy that performs the null check. Code
 * that holds no factory instance can use the same static methods.
 */
package com.syvira.cliped.di.module;

import com.syvira.cliped.mvp.contract.DownlineNotifyWindowContract;
import com.syvira.cliped.mvp.model.DownlineNotifyWindowModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DownlineNotifyWindowModule_ProvideDownlineNotifyWindowModelFactory
    implements Factory<DownlineNotifyWindowContract.Model> {
  private final DownlineNotifyWindowModule module;

  /**
   * Queried on every get(). Whether the model is new each time or shared depends on this provider.
   */
  private final Provider<DownlineNotifyWindowModel> modelProvider;

  public DownlineNotifyWindowModule_ProvideDownlineNotifyWindowModelFactory(
      DownlineNotifyWindowModule module, Provider<DownlineNotifyWindowModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public DownlineNotifyWindowContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static DownlineNotifyWindowContract.Model provideInstance(
      DownlineNotifyWindowModule module, Provider<DownlineNotifyWindowModel> modelProvider) {
    // The model is fetched before the module is called, so a failure in the model provider shows
    // up here.
    return proxyProvideDownlineNotifyWindowModel(module, modelProvider.get());
  }

  public static DownlineNotifyWindowModule_ProvideDownlineNotifyWindowModelFactory create(
      DownlineNotifyWindowModule module, Provider<DownlineNotifyWindowModel> modelProvider) {
    return new DownlineNotifyWindowModule_ProvideDownlineNotifyWindowModelFactory(
        module, modelProvider);
  }

  public static DownlineNotifyWindowContract.Model proxyProvideDownlineNotifyWindowModel(
      DownlineNotifyWindowModule instance, DownlineNotifyWindowModel model) {
    // The module returns its argument unchanged, so this check fails only when the provider yields
    // null. In that case it throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        instance.provideDownlineNotifyWindowModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
