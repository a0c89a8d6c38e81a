/*
 * Serves NewLoginContract.Model by resolving a NewLoginModel through modelProvider and passing it
 * to provideNewLoginModel on the held NewLoginModule, which returns it unchanged. That provider
 * method is an instance method, so the factory keeps the module, and proxyProvideNewLoginModel
 * accepts it as an explicit receiver. The model is obtained before the module is called. A null
 * return raises a NullPointerException with the message shown.
 */
package com.syvira.cliped.di.module;

import com.syvira.cliped.mvp.contract.NewLoginContract;
import com.syvira.cliped.mvp.model.NewLoginModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewLoginModule_ProvideNewLoginModelFactory implements Factory<NewLoginContract.Model> {
  /**
   * Receiver for every provideNewLoginModel call; it is the module instance constructed with the
   * login view.
   */
  private final NewLoginModule module;

  /**
   * Queried on each get with nothing cached here, so every call hands the module whatever the
   * provider returns then.
   */
  private final Provider<NewLoginModel> modelProvider;

  public NewLoginModule_ProvideNewLoginModelFactory(NewLoginModule module,
      Provider<NewLoginModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public NewLoginContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static NewLoginContract.Model provideInstance(NewLoginModule module,
      Provider<NewLoginModel> modelProvider) {
    return proxyProvideNewLoginModel(module, modelProvider.get());
  }

  public static NewLoginModule_ProvideNewLoginModelFactory create(NewLoginModule module,
      Provider<NewLoginModel> modelProvider) {
    return new NewLoginModule_ProvideNewLoginModelFactory(module, modelProvider);
  }

  public static NewLoginContract.Model proxyProvideNewLoginModel(NewLoginModule instance,
      NewLoginModel newLoginModel) {
    return Preconditions.checkNotNull(
        instance.provideNewLoginModel(newLoginModel),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
