/*
 * Builds DownlineNotifyWindowModel objects for Dagger. The constructor receives the repository
 * manager from its provider. The Gson and Application are then written into the new object through
 * DownlineNotifyWindowModel_MembersInjector. get() and the static provideInstance follow that same
 * path, while create() only stores the three providers in a new factory.
 */
package com.syvira.cliped.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DownlineNotifyWindowModel_Factory implements Factory<DownlineNotifyWindowModel> {
  /**
   * The only provider whose value goes to the constructor; the other two are used after the object
   * exists.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DownlineNotifyWindowModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public DownlineNotifyWindowModel get() {
    // Fetches fresh values from all three providers on each call and adds no caching of its own.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static DownlineNotifyWindowModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Built before any field is set, because the inject calls below need the object.
    DownlineNotifyWindowModel instance =
        new DownlineNotifyWindowModel(repositoryManagerProvider.get());
    DownlineNotifyWindowModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    DownlineNotifyWindowModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static DownlineNotifyWindowModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new DownlineNotifyWindowModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs just the constructor, so the caller must also apply field injection.
   */
  public static DownlineNotifyWindowModel newDownlineNotifyWindowModel(
      IRepositoryManager repositoryManager) {
    return new DownlineNotifyWindowModel(repositoryManager);
  }
}
