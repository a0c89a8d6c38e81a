/*
 * Supplies AddWeChatServiceContract.Model by taking an AddWeChatServiceModel from its provider and
 * passing it through the module's provideAddWeChatServiceModel. The call chain runs get(), then
 * the static provideInstance, then the proxy that does the null check. Code that holds no factory
 * instance can therefore use the static methods directly.
 */
package com.syvira.cliped.di.module;

import com.syvira.cliped.mvp.contract.AddWeChatServiceContract;
import com.syvira.cliped.mvp.model.AddWeChatServiceModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddWeChatServiceModule_ProvideAddWeChatServiceModelFactory
    implements Factory<AddWeChatServiceContract.Model> {
  private final AddWeChatServiceModule module;

  /**
   * Queried on every get(). Whether each call gets a new model or a shared one depends on this
   * provider.
   */
  private final Provider<AddWeChatServiceModel> modelProvider;

  public AddWeChatServiceModule_ProvideAddWeChatServiceModelFactory(
      AddWeChatServiceModule module, Provider<AddWeChatServiceModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AddWeChatServiceContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static AddWeChatServiceContract.Model provideInstance(
      AddWeChatServiceModule module, Provider<AddWeChatServiceModel> modelProvider) {
    return proxyProvideAddWeChatServiceModel(module, modelProvider.get());
  }

  public static AddWeChatServiceModule_ProvideAddWeChatServiceModelFactory create(
      AddWeChatServiceModule module, Provider<AddWeChatServiceModel> modelProvider) {
    return new AddWeChatServiceModule_ProvideAddWeChatServiceModelFactory(module, modelProvider);
  }

  public static AddWeChatServiceContract.Model proxyProvideAddWeChatServiceModel(
      AddWeChatServiceModule instance, AddWeChatServiceModel model) {
    // The module returns its argument unchanged, so this check fails only when the provider gave
    // null. A null result throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        instance.provideAddWeChatServiceModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
