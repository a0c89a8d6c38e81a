/*
 * Builds PayActivityPresenter instances for Dagger. The model and view go through the constructor,
 * and then the four injected fields are set through the static methods of
 * PayActivityPresenter_MembersInjector. The factory keeps one Provider per dependency and asks
 * each for a value on every get, so whether objects are shared depends on those providers. create
 * only wraps the providers, get delegates to provideInstance, and newPayActivityPresenter builds
 * an instance with no field injection.
 */
package com.syvira.cliped.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.syvira.cliped.mvp.contract.PayActivityContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PayActivityPresenter_Factory implements Factory<PayActivityPresenter> {
  private final Provider<PayActivityContract.Model> modelProvider;

  private final Provider<PayActivityContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public PayActivityPresenter_Factory(
      Provider<PayActivityContract.Model> modelProvider,
      Provider<PayActivityContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public PayActivityPresenter get() {
    // Each call builds a new presenter from fresh provider values.
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  public static PayActivityPresenter provideInstance(
      Provider<PayActivityContract.Model> modelProvider,
      Provider<PayActivityContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Field injection needs an existing instance, so construction with model and view comes first.
    // The four fields are then set in declaration order.
    PayActivityPresenter instance =
        new PayActivityPresenter(modelProvider.get(), rootViewProvider.get());
    PayActivityPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    PayActivityPresenter_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    PayActivityPresenter_MembersInjector.injectMImageLoader(
        instance, mImageLoaderProvider.get());
    PayActivityPresenter_MembersInjector.injectMAppManager(
        instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; none of them is queried until get is called.
   */
  public static PayActivityPresenter_Factory create(
      Provider<PayActivityContract.Model> modelProvider,
      Provider<PayActivityContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new PayActivityPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Skips field injection, so the error handler, Application, image loader and app manager stay
   * null until injectMembers or the inject methods set them.
   */
  public static PayActivityPresenter newPayActivityPresenter(
      PayActivityContract.Model model, PayActivityContract.View rootView) {
    return new PayActivityPresenter(model, rootView);
  }
}
