/*
 * Creates TagAllDataModel objects for Dagger. get() passes the stored providers to
 * provideInstance, which constructs the model with the repository manager. It then assigns mGson
 * and mApplication through TagAllDataModel_MembersInjector. create and the public constructor are
 * interchangeable ways to build the factory itself.
 */
package com.syvira.cliped.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TagAllDataModel_Factory implements Factory<TagAllDataModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TagAllDataModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public TagAllDataModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static TagAllDataModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // A new model is built on every call. The Gson and Application providers are asked only after
    // the constructor returns.
    TagAllDataModel instance = new TagAllDataModel(repositoryManagerProvider.get());
    TagAllDataModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    TagAllDataModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static TagAllDataModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TagAllDataModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, so the result has null mGson and mApplication.
   */
  public static TagAllDataModel newTagAllDataModel(IRepositoryManager repositoryManager) {
    return new TagAllDataModel(repositoryManager);
  }
}
