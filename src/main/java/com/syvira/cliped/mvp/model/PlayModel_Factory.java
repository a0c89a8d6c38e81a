/*
 * Dagger factory for PlayModel. It stores a provider for the repository manager and one for each
 * injected field. On get(), it builds the model through its constructor and then assigns Gson and
 * Application through PlayModel_MembersInjector, giving a new instance per call.
 */
package com.syvira.cliped.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlayModel_Factory implements Factory<PlayModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PlayModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PlayModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static PlayModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    // The instance has to exist before its fields can be assigned, so the constructor call comes
    // before both inject calls.
    PlayModel instance = new PlayModel(repositoryManagerProvider.get());
    PlayModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PlayModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Wraps the providers without building anything; models are made only when get() runs.
   */
  public static PlayModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new PlayModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor-only path that skips field injection, so the returned model's Gson and Application
   * are null.
   */
  public static PlayModel newPlayModel(IRepositoryManager repositoryManager) {
    return new PlayModel(repositoryManager);
  }
}
