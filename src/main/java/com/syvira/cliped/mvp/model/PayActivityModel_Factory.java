/*
 * Dagger factory that builds PayActivityModel from three providers. It calls the constructor with
 * the repository manager, then fills the Gson and Application fields through
 * PayActivityModel_MembersInjector. Every get() goes through provideInstance, so each call returns
 * a newly built model holding values freshly taken from the providers.
 */
package com.syvira.cliped.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayActivityModel_Factory implements Factory<PayActivityModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PayActivityModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PayActivityModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static PayActivityModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    // Construction has to come first, because the two field setters need an existing instance to
    // write into.
    PayActivityModel instance = new PayActivityModel(repositoryManagerProvider.get());
    PayActivityModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PayActivityModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static entry point that only stores the three providers; no model is built until get() is
   * called.
   */
  public static PayActivityModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PayActivityModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Uses the constructor alone, so mGson and mApplication stay null until something injects them.
   */
  public static PayActivityModel newPayActivityModel(IRepositoryManager repositoryManager) {
    return new PayActivityModel(repositoryManager);
  }
}
