/*
 * Serves MyReleaseContract.Model by getting a MyReleaseModel from modelProvider and passing it to
 * provideMyReleaseModel on the held MyReleaseModule, which returns it unchanged. Because that
 * provider method is not static, the factory keeps the module object, and
 * proxyProvideMyReleaseModel takes it as an explicit receiver. The model is resolved before the
 * module method runs. A null result throws a NullPointerException with the message shown.
 */
package com.syvira.cliped.di.module;

import com.syvira.cliped.mvp.contract.MyReleaseContract;
import com.syvira.cliped.mvp.model.MyReleaseModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyReleaseModule_ProvideMyReleaseModelFactory implements Factory<MyReleaseContract.Model> {
  /**
   * The receiver for every provideMyReleaseModel call; it is the module instance built with the
   * view.
   */
  private final MyReleaseModule module;

  /**
   * Resolved once per get call, so the factory itself keeps no model between calls.
   */
  private final Provider<MyReleaseModel> modelProvider;

  public MyReleaseModule_ProvideMyReleaseModelFactory(MyReleaseModule module,
      Provider<MyReleaseModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MyReleaseContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static MyReleaseContract.Model provideInstance(MyReleaseModule module,
      Provider<MyReleaseModel> modelProvider) {
    return proxyProvideMyReleaseModel(module, modelProvider.get());
  }

  public static MyReleaseModule_ProvideMyReleaseModelFactory create(MyReleaseModule module,
      Provider<MyReleaseModel> modelProvider) {
    return new MyReleaseModule_ProvideMyReleaseModelFactory(module, modelProvider);
  }

  public static MyReleaseContract.Model proxyProvideMyReleaseModel(MyReleaseModule instance,
      MyReleaseModel myReleaseModel) {
    return Preconditions.checkNotNull(
        instance.provideMyReleaseModel(myReleaseModel),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
