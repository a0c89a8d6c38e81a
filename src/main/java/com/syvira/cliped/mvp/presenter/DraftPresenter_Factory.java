/*
 * Creates DraftPresenter objects. get passes the six stored providers to provideInstance. That
 * method calls the constructor with the model and view, then assigns the error handler,
 * application, image loader and app manager through DraftPresenter_MembersInjector's static
 * setters. A new presenter is built on every get call. newDraftPresenter skips the setters and
 * returns a presenter whose four injected fields are null.
 */
package com.syvira.cliped.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.syvira.cliped.mvp.contract.DraftContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DraftPresenter_Factory implements Factory<DraftPresenter> {
  /**
   * The model and view providers feed the constructor; the remaining four serve field injection.
   */
  private final Provider<DraftContract.Model> modelProvider;

  private final Provider<DraftContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public DraftPresenter_Factory(
      Provider<DraftContract.Model> modelProvider,
      Provider<DraftContract.View> rootViewProvider,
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

  /**
   * Returns a fresh presenter on each call; no instance is kept between calls.
   */
  @Override
  public DraftPresenter get() {
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  public static DraftPresenter provideInstance(
      Provider<DraftContract.Model> modelProvider,
      Provider<DraftContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // The constructor runs first, then the fields are set in the order error handler, application,
    // image loader, app manager. If a provider throws, the build stops before the return.
    DraftPresenter instance =
        new DraftPresenter(modelProvider.get(), rootViewProvider.get());
    DraftPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    DraftPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    DraftPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    DraftPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static alternative to the constructor, taking the same six providers in the same order.
   */
  public static DraftPresenter_Factory create(
      Provider<DraftContract.Model> modelProvider,
      Provider<DraftContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new DraftPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Bypasses field injection, so the caller must set all four fields itself if the presenter needs
   * them.
   */
  public static DraftPresenter newDraftPresenter(
      DraftContract.Model model, DraftContract.View rootView) {
    return new DraftPresenter(model, rootView);
  }
}
