/*
 * Builds ToolPresenter objects from seven providers. The model and view go to the constructor. The
 * error handler, application, image loader, app manager and scheduler provider are then written
 * into the new object's fields through the static setters of ToolPresenter_MembersInjector. create
 * only wraps the providers in a factory, and that factory's get delegates to provideInstance, so
 * each get call makes a fresh presenter and calls get once on every provider. newToolPresenter is
 * the constructor-only path and sets none of those five fields.
 */
package com.syvira.cliped.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.syvira.cliped.app.utils.SchedulerProvider;
import com.syvira.cliped.mvp.contract.ToolContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ToolPresenter_Factory implements Factory<ToolPresenter> {
  /**
   * The factory holds providers rather than values, so no dependency is resolved until get or
   * provideInstance runs.
   */
  private final Provider<ToolContract.Model> modelProvider;

  private final Provider<ToolContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  /**
   * Only stores the providers and calls none of them, so building the factory resolves nothing.
   */
  public ToolPresenter_Factory(
      Provider<ToolContract.Model> modelProvider,
      Provider<ToolContract.View> rootViewProvider,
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
  public ToolPresenter get() {
    // The stored providers are passed on rather than their values, so every call resolves them
    // again. Whether two calls share one model or view depends on how those providers are scoped.
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider,
        schedulerProvider);
  }

  public static ToolPresenter provideInstance(
      Provider<ToolContract.Model> modelProvider,
      Provider<ToolContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    // Construction comes before all five field writes, so nothing inside the ToolPresenter
    // constructor can rely on those fields being set.
    ToolPresenter instance = new ToolPresenter(modelProvider.get(), rootViewProvider.get());
    // The setters run in the same order as injectMembers in ToolPresenter_MembersInjector, so both
    // paths leave the presenter in the same state. If a provider throws part way, the half-filled
    // presenter is never returned.
    ToolPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ToolPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ToolPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ToolPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    ToolPresenter_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    return instance;
  }

  public static ToolPresenter_Factory create(
      Provider<ToolContract.Model> modelProvider,
      Provider<ToolContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new ToolPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider,
        schedulerProvider);
  }

  /**
   * Gives a presenter with only its constructor arguments. The five other dependencies must be set
   * afterwards, for example through ToolPresenter_MembersInjector.injectMembers.
   */
  public static ToolPresenter newToolPresenter(ToolContract.Model model, ToolContract.View rootView) {
    return new ToolPresenter(model, rootView);
  }
}
