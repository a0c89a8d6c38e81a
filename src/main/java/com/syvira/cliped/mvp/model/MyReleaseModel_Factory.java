/*
 * Builds MyReleaseModel instances for dependency injection. The repository manager goes to the
 * constructor, after which MyReleaseModel_MembersInjector fills the Gson and Application fields.
 * Every get() call resolves the three providers again and yields a separate model.
 */
package com.syvira.cliped.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyReleaseModel_Factory implements Factory<MyReleaseModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyReleaseModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MyReleaseModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static MyReleaseModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    MyReleaseModel instance = new MyReleaseModel(repositoryManagerProvider.get());
    // The fields can only be set once the instance exists; the two writes do not depend on each
    // other.
    MyReleaseModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MyReleaseModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MyReleaseModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Only stores the providers; nothing is resolved until get() runs.
    return new MyReleaseModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructs without field injection, so both fields stay null; queryMyReleaseData reads neither
   * of them.
   */
  public static MyReleaseModel newMyReleaseModel(IRepositoryManager repositoryManager) {
    return new MyReleaseModel(repositoryManager);
  }
}
