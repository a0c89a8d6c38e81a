/*
 * Exposes the View stored in an AddWeChatServiceModule as a Dagger Factory. Each get() reads that
 * View through provideAddWeChatServiceView and checks that it is not null.
 */
package com.syvira.cliped.di.module;

import com.syvira.cliped.mvp.contract.AddWeChatServiceContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddWeChatServiceModule_ProvideAddWeChatServiceViewFactory
    implements Factory<AddWeChatServiceContract.View> {
  /**
   * This is the module instance the factory was created with, so every get() returns the same View
   * object.
   */
  private final AddWeChatServiceModule module;

  public AddWeChatServiceModule_ProvideAddWeChatServiceViewFactory(AddWeChatServiceModule module) {
    this.module = module;
  }

  @Override
  public AddWeChatServiceContract.View get() {
    return provideInstance(module);
  }

  public static AddWeChatServiceContract.View provideInstance(AddWeChatServiceModule module) {
    return proxyProvideAddWeChatServiceView(module);
  }

  public static AddWeChatServiceModule_ProvideAddWeChatServiceViewFactory create(
      AddWeChatServiceModule module) {
    return new AddWeChatServiceModule_ProvideAddWeChatServiceViewFactory(module);
  }

  public static AddWeChatServiceContract.View proxyProvideAddWeChatServiceView(AddWeChatServiceModule instance) {
    // Throws NullPointerException when the module was constructed with a null View.
    return Preconditions.checkNotNull(
        instance.provideAddWeChatServiceView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
