/*
 * Builds TempleteSubPresenter objects for Dagger. The constructor arguments come from the model
 * and view providers. The five field dependencies come from their own providers and are written
 * through the static setters of TempleteSubPresenter_MembersInjector. get() and provideInstance
 * share one path, create wraps the providers, and newTempleteSubPresenter skips field injection
 * entirely.
 */
package com.syvira.cliped.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.syvira.cliped.app.utils.SchedulerProvider;
import com.syvira.cliped.mvp.contract.TempleteSubContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Nothing is resolved until get(). Each presenter therefore receives whatever each provider
 * returns at that point, and sharing depends on each provider's own scope.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TempleteSubPresenter_Factory implements Factory<TempleteSubPresenter> {
  // The model and view providers go to the constructor. The remaining five go to field setters.
  private final Provider<TempleteSubContract.Model> modelProvider;

  private final Provider<TempleteSubContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  // Stores the seven providers without calling any of them.
  public TempleteSubPresenter_Factory(Provider<TempleteSubContract.Model> modelProvider,
      Provider<TempleteSubContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider,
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
  public TempleteSubPresenter get() {
    // Every call builds a new presenter and re-resolves all seven providers.
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, schedulerProvider);
  }

  public static TempleteSubPresenter provideInstance(
      Provider<TempleteSubContract.Model> modelProvider,
      Provider<TempleteSubContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    // The instance has to exist before its fields can be set. Model and view go to BasePresenter
    // through this constructor call.
    TempleteSubPresenter instance = new TempleteSubPresenter(modelProvider.get(), rootViewProvider.get());
    // Field values arrive only after construction, so the presenter's constructor sees all five of
    // these fields as null.
    TempleteSubPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    TempleteSubPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    TempleteSubPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    TempleteSubPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    TempleteSubPresenter_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    return instance;
  }

  public static TempleteSubPresenter_Factory create(
      Provider<TempleteSubContract.Model> modelProvider,
      Provider<TempleteSubContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    // Returns a factory that keeps the providers. Resolution waits until get().
    return new TempleteSubPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, schedulerProvider);
  }

  // Returns a presenter with only model and view set. getData and goTemplate depend on the five
  // injected fields, which stay null unless injection is run on this instance.
  public static TempleteSubPresenter newTempleteSubPresenter(TempleteSubContract.Model model,
      TempleteSubContract.View rootView) {
    return new TempleteSubPresenter(model, rootView);
  }
}
