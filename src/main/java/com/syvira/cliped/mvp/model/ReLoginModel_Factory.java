/*
 * Dagger factory that creates ReLoginModel. It builds the model with the repository manager, then
 * writes Gson and Application into its fields through ReLoginModel_MembersInjector. Because every
 * get() runs provideInstance afresh, each call yields a separate model populated from the current
 * provider values.
 */
package com.syvira.cliped.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReLoginModel_Factory implements Factory<ReLoginModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ReLoginModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ReLoginModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ReLoginModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    // Must precede the two inject calls, which need an object to write into.
    ReLoginModel instance = new ReLoginModel(repositoryManagerProvider.get());
    ReLoginModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ReLoginModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Returns a factory holding the providers; nothing is constructed yet.
   */
  public static ReLoginModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ReLoginModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds through the constructor only, leaving mGson and mApplication null. The login, Wx and
   * getRetrofit paths would then fail until the fields are injected.
   */
  public static ReLoginModel newReLoginModel(IRepositoryManager repositoryManager) {
    return new ReLoginModel(repositoryManager);
  }
}
