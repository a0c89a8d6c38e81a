/*
 * A Dagger factory that builds NewLoginPresenter from one Provider per dependency. Each get call
 * constructs a new presenter from the model and view providers, then fills its five injected
 * fields, including the scheduler helper, through the static methods of
 * NewLoginPresenter_MembersInjector. The static create method is how a component obtains the
 * factory, and newNewLoginPresenter builds a presenter with no field injection.
 */
package com.syvira.cliped.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.syvira.cliped.app.utils.SchedulerProvider;
import com.syvira.cliped.mvp.contract.NewLoginContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NewLoginPresenter_Factory implements Factory<NewLoginPresenter> {
  private final Provider<NewLoginContract.Model> modelProvider;

  private final Provider<NewLoginContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Holds a Provider of SchedulerProvider despite the name. What it yields is written into the
   * presenter field of the same name.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  public NewLoginPresenter_Factory(
      Provider<NewLoginContract.Model> modelProvider,
      Provider<NewLoginContract.View> rootViewProvider,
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
   * Passes the stored providers to provideInstance, so each call invokes get once on each of the
   * seven providers.
   */
  @Override
  public NewLoginPresenter get() {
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
   * Fields are set only after construction because they are not constructor parameters.
   * schedulerProvider is written last, and getVCode and login need it before they can build their
   * request chains.
   */
  public static NewLoginPresenter provideInstance(
      Provider<NewLoginContract.Model> modelProvider,
      Provider<NewLoginContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    NewLoginPresenter instance = new NewLoginPresenter(modelProvider.get(), rootViewProvider.get());
    NewLoginPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    NewLoginPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    NewLoginPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    NewLoginPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    NewLoginPresenter_MembersInjector.injectSchedulerProvider(
        instance, schedulerProvider.get());
    return instance;
  }

  /**
   * Arguments must come in the same order as the constructor's, because all seven are passed
   * through positionally.
   */
  public static NewLoginPresenter_Factory create(
      Provider<NewLoginContract.Model> modelProvider,
      Provider<NewLoginContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new NewLoginPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider,
        schedulerProvider);
  }

  /**
   * Returns a presenter whose injected fields, schedulerProvider among them, stay null until they
   * are set some other way, so getVCode and login cannot run on it as it is.
   */
  public static NewLoginPresenter newNewLoginPresenter(
      NewLoginContract.Model model, NewLoginContract.View rootView) {
    return new NewLoginPresenter(model, rootView);
  }
}
