/*
 * Creates SearchTagPresenter objects for Dagger. It runs the two-argument constructor with values
 * from the model and view Providers, then fills the five @Inject fields through the static setters
 * of SearchTagPresenter_MembersInjector. get() and provideInstance share this path, and each call
 * yields a new presenter with every Provider read once. create only wraps the Providers, and
 * newSearchTagPresenter returns a presenter whose fields are still unset.
 */
package com.syvira.cliped.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.syvira.cliped.app.utils.SchedulerProvider;
import com.syvira.cliped.mvp.contract.SearchTagContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SearchTagPresenter_Factory implements Factory<SearchTagPresenter> {
  /**
   * Seven Providers: the model and view for the constructor, then one for each injected field.
   */
  private final Provider<SearchTagContract.Model> modelProvider;

  private final Provider<SearchTagContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public SearchTagPresenter_Factory(
      Provider<SearchTagContract.Model> modelProvider,
      Provider<SearchTagContract.View> rootViewProvider,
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
  public SearchTagPresenter get() {
    // Makes a new presenter on each call; this class keeps no instance of its own.
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider,
        schedulerProvider);
  }

  public static SearchTagPresenter provideInstance(
      Provider<SearchTagContract.Model> modelProvider,
      Provider<SearchTagContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    // Fields are written only after the constructor has returned, in declaration order: error
    // handler, Application, image loader, AppManager, scheduler provider.
    SearchTagPresenter instance = new SearchTagPresenter(modelProvider.get(), rootViewProvider.get());
    SearchTagPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    SearchTagPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    SearchTagPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    SearchTagPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    SearchTagPresenter_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    // getHotTag needs schedulerProvider and mErrorHandler, and both are set above before the
    // instance leaves this method.
    return instance;
  }

  public static SearchTagPresenter_Factory create(
      Provider<SearchTagContract.Model> modelProvider,
      Provider<SearchTagContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    // No Provider is read until get() is called.
    return new SearchTagPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider,
        schedulerProvider);
  }

  public static SearchTagPresenter newSearchTagPresenter(
      SearchTagContract.Model model, SearchTagContract.View rootView) {
    // Without a later members injection, schedulerProvider is null here, and getHotTag would throw
    // at its first compose call.
    return new SearchTagPresenter(model, rootView);
  }
}
