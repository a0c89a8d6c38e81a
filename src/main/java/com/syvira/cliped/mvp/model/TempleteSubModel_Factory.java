/*
 * Builds TempleteSubModel objects for Dagger. get() forwards the three stored providers to
 * provideInstance, which constructs the model with the repository manager and afterwards sets
 * mGson and mApplication through TempleteSubModel_MembersInjector. getUser depends on mGson, so a
 * model from newTempleteSubModel cannot serve getUser until it is injected.
 */
package com.syvira.cliped.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TempleteSubModel_Factory implements Factory<TempleteSubModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TempleteSubModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public TempleteSubModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static TempleteSubModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Each call builds a new model. The constructor argument comes first, and the two field values
    // are fetched only after the object exists.
    TempleteSubModel instance = new TempleteSubModel(repositoryManagerProvider.get());
    TempleteSubModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    TempleteSubModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static TempleteSubModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TempleteSubModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model with null mGson and mApplication because no members injector runs.
   */
  public static TempleteSubModel newTempleteSubModel(IRepositoryManager repositoryManager) {
    return new TempleteSubModel(repositoryManager);
  }
}
