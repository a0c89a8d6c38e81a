/*
 * Builds DownlineNotifyWindowPresenter objects for dependency injection. get hands its seven
 * stored providers to provideInstance. That method constructs the presenter from the model and
 * view, then sets its five injected fields through the static setters of
 * DownlineNotifyWindowPresenter_MembersInjector. Each get call creates a new presenter, so any
 * single-instance behaviour must come from how this factory is used, not from the factory.
 * newDownlineNotifyWindowPresenter only runs the constructor and leaves every injected field null.
 */
package com.syvira.cliped.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.syvira.cliped.app.utils.SchedulerProvider;
import com.syvira.cliped.mvp.contract.DownlineNotifyWindowContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DownlineNotifyWindowPresenter_Factory
    implements Factory<DownlineNotifyWindowPresenter> {
  /**
   * Only the model and view providers feed the constructor. The other five feed field injection
   * after construction.
   */
  private final Provider<DownlineNotifyWindowContract.Model> modelProvider;

  private final Provider<DownlineNotifyWindowContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public DownlineNotifyWindowPresenter_Factory(
      Provider<DownlineNotifyWindowContract.Model> modelProvider,
      Provider<DownlineNotifyWindowContract.View> rootViewProvider,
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
   * Nothing is cached here: every call goes through provideInstance and returns a fresh presenter.
   */
  @Override
  public DownlineNotifyWindowPresenter get() {
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider,
        schedulerProvider);
  }

  public static DownlineNotifyWindowPresenter provideInstance(
      Provider<DownlineNotifyWindowContract.Model> modelProvider,
      Provider<DownlineNotifyWindowContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    // Construction has to come first because the setters need an instance. If a provider throws
    // partway through, the half-filled presenter is never returned.
    DownlineNotifyWindowPresenter instance =
        new DownlineNotifyWindowPresenter(modelProvider.get(), rootViewProvider.get());
    DownlineNotifyWindowPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    DownlineNotifyWindowPresenter_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    DownlineNotifyWindowPresenter_MembersInjector.injectMImageLoader(
        instance, mImageLoaderProvider.get());
    DownlineNotifyWindowPresenter_MembersInjector.injectMAppManager(
        instance, mAppManagerProvider.get());
    // Without this call the presenter would keep a null schedulerProvider, and clearData would
    // fail at its first compose step.
    DownlineNotifyWindowPresenter_MembersInjector.injectSchedulerProvider(
      instance, schedulerProvider.get()
    );

    return instance;
  }

  /**
   * Static alternative to the constructor, taking the same seven providers in the same order.
   */
  public static DownlineNotifyWindowPresenter_Factory create(
      Provider<DownlineNotifyWindowContract.Model> modelProvider,
      Provider<DownlineNotifyWindowContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new DownlineNotifyWindowPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider,
        schedulerProvider);
  }

  /**
   * Runs only the constructor. Before clearData is used, the caller must set mErrorHandler,
   * mApplication, mImageLoader, mAppManager and schedulerProvider itself, for example through the
   * static injector setters.
   */
  public static DownlineNotifyWindowPresenter newDownlineNotifyWindowPresenter(
      DownlineNotifyWindowContract.Model model, DownlineNotifyWindowContract.View rootView) {
    return new DownlineNotifyWindowPresenter(model, rootView);
  }
}
