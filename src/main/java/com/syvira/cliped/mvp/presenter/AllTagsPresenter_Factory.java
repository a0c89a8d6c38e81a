/*
 * Creates AllTagsPresenter instances for dependency injection. Model and view are passed to the
 * constructor, then the five remaining dependencies are written into its fields through
 * AllTagsPresenter_MembersInjector. get() resolves every provider each time it runs and returns a
 * new presenter. create only records the providers, and newAllTagsPresenter returns a presenter
 * whose injected fields are still null.
 */
package com.syvira.cliped.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.syvira.cliped.app.utils.SchedulerProvider;
import com.syvira.cliped.mvp.contract.AllTagsContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AllTagsPresenter_Factory implements Factory<AllTagsPresenter> {
  private final Provider<AllTagsContract.Model> modelProvider;

  private final Provider<AllTagsContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  /**
   * Stores the seven providers without calling any of them.
   */
  public AllTagsPresenter_Factory(
      Provider<AllTagsContract.Model> modelProvider,
      Provider<AllTagsContract.View> rootViewProvider,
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
  public AllTagsPresenter get() {
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, schedulerProvider);
  }

  /**
   * The constructor runs first because model and view go to BasePresenter through super, and field
   * writes can only follow once the instance exists. Once this returns, schedulerProvider and
   * mErrorHandler are set, and every load method needs both.
   */
  public static AllTagsPresenter provideInstance(
      Provider<AllTagsContract.Model> modelProvider,
      Provider<AllTagsContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    AllTagsPresenter instance = new AllTagsPresenter(modelProvider.get(), rootViewProvider.get());
    AllTagsPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    AllTagsPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    AllTagsPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    AllTagsPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    AllTagsPresenter_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    return instance;
  }

  public static AllTagsPresenter_Factory create(
      Provider<AllTagsContract.Model> modelProvider,
      Provider<AllTagsContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new AllTagsPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, schedulerProvider);
  }

  /**
   * No field injection happens here; the caller must set mErrorHandler and schedulerProvider
   * before any load method, since each subscription uses both.
   */
  public static AllTagsPresenter newAllTagsPresenter(AllTagsContract.Model model,
      AllTagsContract.View rootView) {
    return new AllTagsPresenter(model, rootView);
  }
}
