/*
 * A Dagger factory that builds MyReleasePresenter from one Provider per dependency. Each get call
 * constructs a new presenter from the model and view providers, then fills its four injected
 * fields through the static methods of MyReleasePresenter_MembersInjector. The static create
 * method is how a component obtains the factory, and newMyReleasePresenter builds a presenter
 * without any field injection.
 */
package com.syvira.cliped.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.syvira.cliped.mvp.contract.MyReleaseContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyReleasePresenter_Factory implements Factory<MyReleasePresenter> {
  private final Provider<MyReleaseContract.Model> modelProvider;

  private final Provider<MyReleaseContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public MyReleasePresenter_Factory(
      Provider<MyReleaseContract.Model> modelProvider,
      Provider<MyReleaseContract.View> rootViewProvider,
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
   * Passes the stored providers to provideInstance, so each call invokes get once on every
   * provider.
   */
  @Override
  public MyReleasePresenter get() {
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Field injection has to follow construction because these four dependencies are not constructor
   * parameters. Until these calls run, mErrorHandler and the other fields are null.
   */
  public static MyReleasePresenter provideInstance(
      Provider<MyReleaseContract.Model> modelProvider,
      Provider<MyReleaseContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    MyReleasePresenter instance =
        new MyReleasePresenter(modelProvider.get(), rootViewProvider.get());
    // The order matches that of the injector's injectMembers: error handler, application, image
    // loader, app manager.
    MyReleasePresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    MyReleasePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    MyReleasePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    MyReleasePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static MyReleasePresenter_Factory create(
      Provider<MyReleaseContract.Model> modelProvider,
      Provider<MyReleaseContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new MyReleasePresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Returns a presenter whose injected fields stay null, so getData would pass a null handler to
   * its subscriber unless those fields are set afterwards.
   */
  public static MyReleasePresenter newMyReleasePresenter(
      MyReleaseContract.Model model, MyReleaseContract.View rootView) {
    return new MyReleasePresenter(model, rootView);
  }
}
