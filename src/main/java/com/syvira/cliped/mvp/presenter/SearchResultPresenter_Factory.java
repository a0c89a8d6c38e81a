/*
 * Builds SearchResultPresenter instances for Dagger. get() passes the values from the model and
 * view Providers to the constructor, then fills the five field-injected dependencies through the
 * static setters of SearchResultPresenter_MembersInjector. Each get() call makes a new presenter
 * and reads every Provider once. create only wraps seven Providers into a factory, and
 * newSearchResultPresenter only runs the constructor.
 */
package com.syvira.cliped.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.syvira.cliped.app.utils.SchedulerProvider;
import com.syvira.cliped.mvp.contract.SearchResultContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SearchResultPresenter_Factory implements Factory<SearchResultPresenter> {
  /**
   * The first two Providers feed the constructor; the other five feed field injection, in the same
   * order as the presenter declares its fields.
   */
  private final Provider<SearchResultContract.Model> modelProvider;

  private final Provider<SearchResultContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public SearchResultPresenter_Factory(
      Provider<SearchResultContract.Model> modelProvider,
      Provider<SearchResultContract.View> rootViewProvider,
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
  public SearchResultPresenter get() {
    // Delegates to the static builder, so get() and callers that hold the Providers directly share
    // one construction path.
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider,
        schedulerProvider);
  }

  public static SearchResultPresenter provideInstance(
      Provider<SearchResultContract.Model> modelProvider,
      Provider<SearchResultContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    // Construction comes first and field injection second, so the @Inject fields are still null
    // while the constructor runs.
    SearchResultPresenter instance =
        new SearchResultPresenter(modelProvider.get(), rootViewProvider.get());
    SearchResultPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    SearchResultPresenter_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    SearchResultPresenter_MembersInjector.injectMImageLoader(
        instance, mImageLoaderProvider.get());
    SearchResultPresenter_MembersInjector.injectMAppManager(
        instance, mAppManagerProvider.get());
    SearchResultPresenter_MembersInjector.injectSchedulerProvider(
        instance, schedulerProvider.get());
    // Returned only after all five fields are set, so search and goTemplate can use the scheduler
    // provider and error handler right away.
    return instance;
  }

  public static SearchResultPresenter_Factory create(
      Provider<SearchResultContract.Model> modelProvider,
      Provider<SearchResultContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    // Only stores the Providers; no presenter is created until get() is called.
    return new SearchResultPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider,
        schedulerProvider);
  }

  public static SearchResultPresenter newSearchResultPresenter(
      SearchResultContract.Model model, SearchResultContract.View rootView) {
    // Skips field injection, so mErrorHandler and schedulerProvider stay null until members are
    // injected, and both request methods use both of them.
    return new SearchResultPresenter(model, rootView);
  }
}
