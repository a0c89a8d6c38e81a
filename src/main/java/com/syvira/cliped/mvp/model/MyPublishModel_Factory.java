/*
 * Builds MyPublishModel instances for dependency injection in two steps. The repository manager
 * goes to the constructor, then Gson and Application are written into the fields through
 * MyPublishModel_MembersInjector. get() runs provideInstance on every call, so each call pulls
 * fresh values from all three providers and yields a new model.
 */
package com.syvira.cliped.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyPublishModel_Factory implements Factory<MyPublishModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyPublishModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MyPublishModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static MyPublishModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    MyPublishModel instance = new MyPublishModel(repositoryManagerProvider.get());
    // Field injection can only follow construction, because it writes into the finished object;
    // the two field writes are independent of each other.
    MyPublishModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MyPublishModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Wraps the three providers without calling any of them; nothing is resolved until get() runs.
   */
  public static MyPublishModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MyPublishModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs only the constructor, so mGson and mApplication stay null until something injects them.
   */
  public static MyPublishModel newMyPublishModel(IRepositoryManager repositoryManager) {
    return new MyPublishModel(repositoryManager);
  }
}
