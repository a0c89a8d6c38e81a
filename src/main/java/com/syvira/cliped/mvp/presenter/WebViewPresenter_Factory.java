/*
 * Builds WebViewPresenter instances for Dagger through its Factory interface. One Provider is
 * stored per dependency; get hands them to provideInstance, which runs the constructor with the
 * model and view and then fills the five field dependencies through
 * WebViewPresenter_MembersInjector. create wraps the providers in a factory, and
 * newWebViewPresenter makes a presenter with constructor arguments only.
 */
package com.syvira.cliped.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.syvira.cliped.app.utils.SchedulerProvider;
import com.syvira.cliped.mvp.contract.WebViewContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Its fields never change after construction, and each get call resolves every provider again.
 */
public final class WebViewPresenter_Factory implements Factory<WebViewPresenter> {
  private final Provider<WebViewContract.Model> modelProvider;

  private final Provider<WebViewContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  /**
   * Stores the providers without calling them; resolution happens only in get.
   */
  public WebViewPresenter_Factory(
      Provider<WebViewContract.Model> modelProvider,
      Provider<WebViewContract.View> rootViewProvider,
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
  public WebViewPresenter get() {
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider,
        schedulerProvider);
  }

  public static WebViewPresenter provideInstance(
      Provider<WebViewContract.Model> modelProvider,
      Provider<WebViewContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    // The constructor also creates the presenter's Gson, so gson is ready before any field below
    // is injected.
    WebViewPresenter instance =
        new WebViewPresenter(modelProvider.get(), rootViewProvider.get());
    // All five setters must run before the instance is returned, since buyVip and getUserData read
    // these fields.
    WebViewPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    WebViewPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    WebViewPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    WebViewPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    WebViewPresenter_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    return instance;
  }

  /**
   * Static form of the constructor, taking providers in the same order.
   */
  public static WebViewPresenter_Factory create(
      Provider<WebViewContract.Model> modelProvider,
      Provider<WebViewContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new WebViewPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider,
        schedulerProvider);
  }

  /**
   * Returns a presenter with only model, view and gson set; the five injected fields remain null
   * unless injected afterwards.
   */
  public static WebViewPresenter newWebViewPresenter(
      WebViewContract.Model model, WebViewContract.View rootView) {
    return new WebViewPresenter(model, rootView);
  }
}
