/*
 * Produces ToolModel objects for Dagger. The constructor keeps three providers, and get() passes
 * them to provideInstance. That method calls the model constructor with the repository manager and
 * then fills mGson and mApplication through ToolModel_MembersInjector, so the model is complete
 * only when provideInstance returns.
 */
package com.syvira.cliped.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ToolModel_Factory implements Factory<ToolModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ToolModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ToolModel get() {
    // Never caches. Every call constructs another ToolModel.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ToolModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The constructor needs the repository manager, so that provider is asked first. The Gson and
    // Application providers are queried only after the object exists.
    ToolModel instance = new ToolModel(repositoryManagerProvider.get());
    ToolModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ToolModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ToolModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ToolModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor only, so mGson and mApplication remain null.
   */
  public static ToolModel newToolModel(IRepositoryManager repositoryManager) {
    return new ToolModel(repositoryManager);
  }
}
