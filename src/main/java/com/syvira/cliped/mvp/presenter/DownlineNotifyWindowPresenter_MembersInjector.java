/*
 * Sets the five injected fields of a DownlineNotifyWindowPresenter after it has been built.
 * injectMembers pulls one value from each stored provider and passes it to the matching static
 * setter. The factory calls those same setters directly, so both paths assign the fields the same
 * way. The setters write the presenter's package-visible fields, which is why this class must
 * share its package.
 */
package com.syvira.cliped.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.syvira.cliped.app.utils.SchedulerProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DownlineNotifyWindowPresenter_MembersInjector
    implements MembersInjector<DownlineNotifyWindowPresenter> {
  /**
   * Providers are held rather than values, so each injectMembers call fetches new values instead
   * of reusing ones captured at construction.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;
  private final Provider<SchedulerProvider> schedulerProvider;

  public DownlineNotifyWindowPresenter_MembersInjector(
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
   * Static counterpart to the constructor, with the five providers in the same order.
   */
  public static MembersInjector<DownlineNotifyWindowPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new DownlineNotifyWindowPresenter_MembersInjector(
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider,
        schedulerProvider);
  }

  @Override
  public void injectMembers(DownlineNotifyWindowPresenter instance) {
    // Fields are set in this order: error handler, application, image loader, app manager, then
    // scheduler provider. If one get call throws, the fields after it keep their previous values.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectSchedulerProvider(instance,schedulerProvider.get());
  }

  public static void injectMErrorHandler(
      DownlineNotifyWindowPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(
      DownlineNotifyWindowPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(
      DownlineNotifyWindowPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(
      DownlineNotifyWindowPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
  /**
   * clearData depends on this field for its first compose step, so assigning null here would make
   * that step fail.
   */
  public static void injectSchedulerProvider(
      DownlineNotifyWindowPresenter instance, SchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }
}
