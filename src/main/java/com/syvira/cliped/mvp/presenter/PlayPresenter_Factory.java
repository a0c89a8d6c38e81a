/*
 * Builds PlayPresenter instances for Dagger. The model and view go through the constructor, and
 * the four injected fields are then set through PlayPresenter_MembersInjector's static methods.
 * One Provider is kept per dependency and each is asked for a value on every get, so sharing
 * depends on those providers. create only wraps the providers, get delegates to provideInstance,
 * and newPlayPresenter builds an instance without field injection.
 */
package com.syvira.cliped.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.syvira.cliped.mvp.contract.PlayContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PlayPresenter_Factory implements Factory<PlayPresenter> {
  private final Provider<PlayContract.Model> modelProvider;

  private final Provider<PlayContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public PlayPresenter_Factory(
      Provider<PlayContract.Model> modelProvider,
      Provider<PlayContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public PlayPresenter get() {
    // Each call returns a new presenter built from fresh provider values.
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  public static PlayPresenter provideInstance(
      Provider<PlayContract.Model> modelProvider,
      Provider<PlayContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // The instance must exist before its fields can be set, so construction with model and view
    // happens before the four injections.
    PlayPresenter instance = new PlayPresenter(modelProvider.get(), rootViewProvider.get());
    PlayPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    PlayPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    PlayPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    PlayPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static PlayPresenter_Factory create(
      Provider<PlayContract.Model> modelProvider,
      Provider<PlayContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Stores the providers without querying any of them.
    return new PlayPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Leaves the four injected fields null until injectMembers or the inject methods set them.
   */
  public static PlayPresenter newPlayPresenter(PlayContract.Model model, PlayContract.View rootView) {
    return new PlayPresenter(model, rootView);
  }
}
