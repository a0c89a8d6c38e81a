/*
 * Builds NewSplashModel instances for dependency injection. The constructor receives the
 * repository manager, then NewSplashModel_MembersInjector sets the Gson and Application fields.
 * get() delegates to provideInstance each time, so every call resolves the providers again and
 * returns a new model.
 */
package com.syvira.cliped.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewSplashModel_Factory implements Factory<NewSplashModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewSplashModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewSplashModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static NewSplashModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    NewSplashModel instance = new NewSplashModel(repositoryManagerProvider.get());
    // Field writes have to come after construction because they target the finished object; their
    // relative order does not matter.
    NewSplashModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewSplashModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Stores the providers without calling them; values are fetched only when get() runs.
   */
  public static NewSplashModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewSplashModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructs without field injection, leaving mGson and mApplication null; getUser does not read
   * either field.
   */
  public static NewSplashModel newNewSplashModel(IRepositoryManager repositoryManager) {
    return new NewSplashModel(repositoryManager);
  }
}
