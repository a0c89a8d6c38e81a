/*
 * Builds VideoPlayerModel instances for the dependency graph. Construction with the repository
 * manager comes first, then Gson and Application are set through VideoPlayerModel_MembersInjector.
 * The three providers are kept and queried on each get(), so every call returns a new, fully
 * injected instance.
 */
package com.syvira.cliped.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoPlayerModel_Factory implements Factory<VideoPlayerModel> {
  /**
   * The factory keeps providers instead of resolved values, so the lookup happens per instance.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public VideoPlayerModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public VideoPlayerModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static VideoPlayerModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The instance must exist before its fields can be set, so the constructor runs before both
    // inject calls.
    VideoPlayerModel instance = new VideoPlayerModel(repositoryManagerProvider.get());
    VideoPlayerModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    VideoPlayerModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static VideoPlayerModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new VideoPlayerModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns an object with only constructor injection; mGson and mApplication are left null.
   */
  public static VideoPlayerModel newVideoPlayerModel(IRepositoryManager repositoryManager) {
    return new VideoPlayerModel(repositoryManager);
  }
}
