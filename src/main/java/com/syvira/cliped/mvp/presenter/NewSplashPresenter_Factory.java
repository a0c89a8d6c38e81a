/*
 * Builds NewSplashPresenter for Dagger from seven providers: the model and view go to the
 * constructor, and the other five values are then written into fields through the static methods
 * of NewSplashPresenter_MembersInjector. get() delegates to provideInstance, which constructs a
 * new presenter on every call. create wraps the providers into a factory, and
 * newNewSplashPresenter builds a presenter with no fields injected.
 */
package com.syvira.cliped.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.syvira.cliped.app.utils.SchedulerProvider;
import com.syvira.cliped.mvp.contract.NewSplashContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NewSplashPresenter_Factory implements Factory<NewSplashPresenter> {
  private final Provider<NewSplashContract.Model> modelProvider;

  private final Provider<NewSplashContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  /**
   * Only stores the providers; no provider's get() runs until this factory's get() is called.
   */
  public NewSplashPresenter_Factory(
      Provider<NewSplashContract.Model> modelProvider,
      Provider<NewSplashContract.View> rootViewProvider,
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

  /**
   * Each call yields a separate presenter, because provideInstance always calls the constructor.
   */
  @Override
  public NewSplashPresenter get() {
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider,
        schedulerProvider);
  }

  /**
   * Order matters: the constructor runs first and each field is set afterwards, so the fields are
   * still null during construction. Each provider's get() is called once per presenter built, and
   * a null it returns is stored as is.
   */
  public static NewSplashPresenter provideInstance(
      Provider<NewSplashContract.Model> modelProvider,
      Provider<NewSplashContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    NewSplashPresenter instance =
        new NewSplashPresenter(modelProvider.get(), rootViewProvider.get());
    NewSplashPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    NewSplashPresenter_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    NewSplashPresenter_MembersInjector.injectMImageLoader(
        instance, mImageLoaderProvider.get());
    NewSplashPresenter_MembersInjector.injectMAppManager(
        instance, mAppManagerProvider.get());
    NewSplashPresenter_MembersInjector.injectSchedulerProvider(
        instance, schedulerProvider.get());
    return instance;
  }

  /**
   * Static entry point, equal to calling the constructor with the same seven providers in the same
   * order.
   */
  public static NewSplashPresenter_Factory create(
      Provider<NewSplashContract.Model> modelProvider,
      Provider<NewSplashContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new NewSplashPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider,
        schedulerProvider);
  }

  public static NewSplashPresenter newNewSplashPresenter(NewSplashContract.Model model,
      NewSplashContract.View rootView) {
    return new NewSplashPresenter(model, rootView);
  }
}
