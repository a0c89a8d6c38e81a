/*
 * Builds AEDetailModel for Dagger. get takes the repository manager from its provider for the
 * constructor, then takes Gson and the Application and sets them through the members injector
 * before returning. Each get call runs provideInstance afresh, so this class itself caches no
 * instance.
 */
package com.syvira.cliped.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AEDetailModel_Factory implements Factory<AEDetailModel> {
  /**
   * Each provider is read once per build, so every model gets whatever the provider returns at
   * that moment.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AEDetailModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AEDetailModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static AEDetailModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The fields can only be set on an existing instance, so injection must follow construction;
    // until both inject calls run, getUser and getSameList would meet null fields.
    AEDetailModel instance = new AEDetailModel(repositoryManagerProvider.get());
    AEDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AEDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AEDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AEDetailModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Creates a model with only the constructor argument, leaving mGson and mApplication unset for
   * the caller to inject.
   */
  public static AEDetailModel newAEDetailModel(IRepositoryManager repositoryManager) {
    return new AEDetailModel(repositoryManager);
  }
}
