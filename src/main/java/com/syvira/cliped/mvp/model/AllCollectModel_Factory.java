/*
 * Builds AllCollectModel objects for Dagger in two steps. get() draws a repository manager, a Gson
 * and an Application from the three stored providers and constructs the model with the manager. It
 * then writes the other two values into the new object through AllCollectModel_MembersInjector.
 * The static methods let other wiring code make a factory, or build a model by hand, without going
 * through get().
 */
package com.syvira.cliped.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AllCollectModel_Factory implements Factory<AllCollectModel> {
  /**
   * Supplies the sole constructor argument; the other two providers feed field injection.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AllCollectModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AllCollectModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static AllCollectModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The object must exist before its fields can be assigned, so the constructor runs before both
    // inject calls.
    AllCollectModel instance = new AllCollectModel(repositoryManagerProvider.get());
    AllCollectModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AllCollectModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AllCollectModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AllCollectModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Calls only the constructor and never touches the members injector, so the caller must set
   * mGson and mApplication itself.
   */
  public static AllCollectModel newAllCollectModel(IRepositoryManager repositoryManager) {
    return new AllCollectModel(repositoryManager);
  }
}
