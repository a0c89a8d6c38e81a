/*
 * Builds ReLoginPresenter for Dagger. The model and view go through the constructor, and the other
 * five dependencies are set on the new instance through the members injector's static setters.
 * Every get() asks each provider again and returns a new presenter, so any reuse for the activity
 * scope is up to the component that wraps this factory. create only stores the providers, and
 * newReLoginPresenter builds a presenter with no field injection.
 */
package com.syvira.cliped.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.syvira.cliped.app.utils.SchedulerProvider;
import com.syvira.cliped.mvp.contract.ReLoginContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ReLoginPresenter_Factory implements Factory<ReLoginPresenter> {
  /**
   * Seven providers: two supply constructor arguments and five supply injected fields. All are
   * held unresolved until get().
   */
  private final Provider<ReLoginContract.Model> modelProvider;

  private final Provider<ReLoginContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public ReLoginPresenter_Factory(
      Provider<ReLoginContract.Model> modelProvider,
      Provider<ReLoginContract.View> rootViewProvider,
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
   * Delegates to provideInstance, so each call yields a separate presenter built from fresh
   * provider values.
   */
  @Override
  public ReLoginPresenter get() {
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
   * Construction has to come first because the fields are assigned on an existing instance. The
   * five setters then run in the presenter's field order.
   */
  public static ReLoginPresenter provideInstance(
      Provider<ReLoginContract.Model> modelProvider,
      Provider<ReLoginContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    // The model and view providers are resolved before any field provider, in constructor argument
    // order.
    ReLoginPresenter instance =
        new ReLoginPresenter(modelProvider.get(), rootViewProvider.get());
    ReLoginPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ReLoginPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ReLoginPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ReLoginPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    ReLoginPresenter_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    return instance;
  }

  /**
   * Stores the providers without calling them; nothing is resolved until get() runs.
   */
  public static ReLoginPresenter_Factory create(
      Provider<ReLoginContract.Model> modelProvider,
      Provider<ReLoginContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new ReLoginPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider,
        schedulerProvider);
  }

  /**
   * Returns a presenter with only the model and view set. Its five injected fields stay null until
   * injectMembers or the static setters fill them.
   */
  public static ReLoginPresenter newReLoginPresenter(
      ReLoginContract.Model model, ReLoginContract.View rootView) {
    return new ReLoginPresenter(model, rootView);
  }
}
