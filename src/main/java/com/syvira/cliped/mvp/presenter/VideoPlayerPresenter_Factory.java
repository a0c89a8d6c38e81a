/*
 * Builds VideoPlayerPresenter instances for Dagger by implementing its Factory interface. It keeps
 * one Provider per dependency. get passes them to provideInstance, which constructs the presenter
 * from the model and view, then sets the five field dependencies through
 * VideoPlayerPresenter_MembersInjector. create wraps providers into a factory, and
 * newVideoPlayerPresenter builds a presenter from constructor arguments alone.
 */
package com.syvira.cliped.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.syvira.cliped.app.utils.SchedulerProvider;
import com.syvira.cliped.mvp.contract.VideoPlayerContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Immutable once built; every get call asks each provider again, so whether the presenter's
 * dependencies are shared instances depends on how those providers are scoped.
 */
public final class VideoPlayerPresenter_Factory implements Factory<VideoPlayerPresenter> {
  private final Provider<VideoPlayerContract.Model> modelProvider;

  private final Provider<VideoPlayerContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  /**
   * Providers are only stored here; nothing is resolved until get is called.
   */
  public VideoPlayerPresenter_Factory(
      Provider<VideoPlayerContract.Model> modelProvider,
      Provider<VideoPlayerContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public VideoPlayerPresenter get() {
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider,
        schedulerProvider);
  }

  public static VideoPlayerPresenter provideInstance(
      Provider<VideoPlayerContract.Model> modelProvider,
      Provider<VideoPlayerContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    // Construction comes first and field injection second, so the fields set below are null while
    // the constructor runs.
    VideoPlayerPresenter instance =
        new VideoPlayerPresenter(modelProvider.get(), rootViewProvider.get());
    // Each line sets a separate field, so their relative order does not matter, but all must run
    // before the instance is returned or the request methods would meet null fields.
    VideoPlayerPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    VideoPlayerPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    VideoPlayerPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    VideoPlayerPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    VideoPlayerPresenter_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    return instance;
  }

  /**
   * Equivalent to the constructor, offered as a static entry point.
   */
  public static VideoPlayerPresenter_Factory create(
      Provider<VideoPlayerContract.Model> modelProvider,
      Provider<VideoPlayerContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new VideoPlayerPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider,
        schedulerProvider);
  }

  /**
   * Performs no field injection: the returned presenter keeps mErrorHandler, mApplication,
   * mImageLoader, mAppManager and schedulerProvider null until a MembersInjector fills them.
   */
  public static VideoPlayerPresenter newVideoPlayerPresenter(
      VideoPlayerContract.Model model, VideoPlayerContract.View rootView) {
    return new VideoPlayerPresenter(model, rootView);
  }
}
