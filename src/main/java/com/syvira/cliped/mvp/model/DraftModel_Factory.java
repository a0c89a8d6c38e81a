/*
 * Builds DraftModel objects for Dagger. The constructor gets the repository manager from its
 * provider, and the Gson and Application are then written into the new object through
 * DraftModel_MembersInjector. get() delegates to the static provideInstance. create() wraps the
 * three providers in a new factory, and newDraftModel builds a model with no field injection.
 */
package com.syvira.cliped.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DraftModel_Factory implements Factory<DraftModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DraftModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public DraftModel get() {
    // Shares one construction path with the static builder, so both produce models filled the same
    // way.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static DraftModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The constructor must run first, since the inject calls below write into this object.
    DraftModel instance = new DraftModel(repositoryManagerProvider.get());
    DraftModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    DraftModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static DraftModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new DraftModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The caller must inject mGson and mApplication itself, because only the constructor runs here.
   */
  public static DraftModel newDraftModel(IRepositoryManager repositoryManager) {
    return new DraftModel(repositoryManager);
  }
}
