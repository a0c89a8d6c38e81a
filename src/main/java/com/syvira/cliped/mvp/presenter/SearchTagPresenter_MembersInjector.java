/*
 * Sets the five @Inject fields of an already constructed SearchTagPresenter. injectMembers reads
 * each stored Provider once and passes the value to a matching static setter, which assigns the
 * package-private field. SearchTagPresenter_Factory calls the same setters after construction, so
 * both routes give the same wiring.
 */
package com.syvira.cliped.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.syvira.cliped.app.utils.SchedulerProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SearchTagPresenter_MembersInjector
    implements MembersInjector<SearchTagPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public SearchTagPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * Wraps the Providers without reading them; they are read on each injectMembers call.
   */
  public static MembersInjector<SearchTagPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new SearchTagPresenter_MembersInjector(
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider,
        schedulerProvider);
  }

  @Override
  public void injectMembers(SearchTagPresenter instance) {
    // The order matches the presenter's field declarations, and no setter depends on another, so
    // the order does not change the result.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectSchedulerProvider(instance, schedulerProvider.get());
  }

  /**
   * This direct field write is possible only because this class shares the presenter's package.
   */
  public static void injectMErrorHandler(SearchTagPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(SearchTagPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(SearchTagPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(SearchTagPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectSchedulerProvider(
      SearchTagPresenter instance, SchedulerProvider schedulerProvider) {
    // getHotTag calls applySchedulers on this field before anything else, so it cannot build its
    // chain until this value is set.
    instance.schedulerProvider = schedulerProvider;
  }
}
