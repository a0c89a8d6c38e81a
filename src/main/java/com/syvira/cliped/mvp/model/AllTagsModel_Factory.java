/*
 * Builds AllTagsModel objects for Dagger by constructing the model with the repository manager
 * from its provider. It then assigns the Gson and Application from the other two providers through
 * AllTagsModel_MembersInjector. get() and provideInstance follow the same path, and create() only
 * wraps the three providers in a new factory. newAllTagsModel runs just the constructor, with no
 * field injection.
 */
package com.syvira.cliped.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AllTagsModel_Factory implements Factory<AllTagsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AllTagsModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AllTagsModel get() {
    // Delegates to the static builder, so wiring code without a factory instance gets the same
    // construction order.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static AllTagsModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Construction must come first because the two inject calls write into this object.
    AllTagsModel instance = new AllTagsModel(repositoryManagerProvider.get());
    AllTagsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AllTagsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AllTagsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AllTagsModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Leaves mGson and mApplication for the caller to inject.
   */
  public static AllTagsModel newAllTagsModel(IRepositoryManager repositoryManager) {
    return new AllTagsModel(repositoryManager);
  }
}
