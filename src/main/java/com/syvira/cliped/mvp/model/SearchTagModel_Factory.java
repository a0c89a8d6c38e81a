/*
 * Builds SearchTagModel objects for Dagger from three stored providers. get() forwards them to
 * provideInstance, which first constructs the model with the repository manager. It then fills
 * mGson and mApplication through SearchTagModel_MembersInjector, so those fields are still null
 * while the constructor runs.
 */
package com.syvira.cliped.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchTagModel_Factory implements Factory<SearchTagModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SearchTagModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SearchTagModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static SearchTagModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Each call creates a fresh model. The constructor argument is resolved first, and the field
    // values are fetched only after the object exists.
    SearchTagModel instance = new SearchTagModel(repositoryManagerProvider.get());
    SearchTagModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SearchTagModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SearchTagModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SearchTagModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Uses the constructor alone, so the returned model keeps null Gson and Application fields until
   * something injects them.
   */
  public static SearchTagModel newSearchTagModel(IRepositoryManager repositoryManager) {
    return new SearchTagModel(repositoryManager);
  }
}
