/*
 * Builds AddWeChatServiceModel for Dagger. get constructs the model from the repository manager
 * provider, then injects Gson and the Application through the members injector's static setters.
 * Each call to get produces a new instance, because nothing here stores one.
 */
package com.syvira.cliped.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddWeChatServiceModel_Factory implements Factory<AddWeChatServiceModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AddWeChatServiceModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AddWeChatServiceModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static AddWeChatServiceModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Construction must come first because the field setters need an existing instance; the
    // repository manager arrives through the constructor, since BaseModel keeps it for
    // obtainRetrofitService.
    AddWeChatServiceModel instance = new AddWeChatServiceModel(repositoryManagerProvider.get());
    AddWeChatServiceModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AddWeChatServiceModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Wraps the three providers without reading them; no value is fetched until get runs.
   */
  public static AddWeChatServiceModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AddWeChatServiceModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds a model with only its constructor dependency, so both injected fields stay null until
   * set separately.
   */
  public static AddWeChatServiceModel newAddWeChatServiceModel(
      IRepositoryManager repositoryManager) {
    return new AddWeChatServiceModel(repositoryManager);
  }
}
