/*
 * Builds AllCollectPresenter instances for dependency injection. The constructor receives the
 * model and the view, and the seven remaining dependencies are then written into the presenter's
 * fields through the static methods of AllCollectPresenter_MembersInjector. Each get() asks every
 * provider for a value and returns a new presenter, so this factory does not by itself make the
 * presenter a single per-activity instance. create only stores the providers, and nothing is
 * resolved until get() runs.
 */
package com.syvira.cliped.mvp.presenter;

import android.app.Application;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.syvira.cliped.app.utils.SchedulerProvider;
import com.syvira.cliped.mvp.contract.AllCollectContract;
import com.syvira.cliped.mvp.model.entity.HomeVideoBean;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AllCollectPresenter_Factory implements Factory<AllCollectPresenter> {
  /**
   * The order of the provider fields matches the constructor parameters and both static methods
   * that take providers.
   */
  private final Provider<AllCollectContract.Model> modelProvider;

  private final Provider<AllCollectContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<RecyclerView.Adapter> mAdapterProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<List<HomeVideoBean>> mCollectListProvider;

  /**
   * Keeps the nine providers without calling them, so a dependency that cannot be built fails only
   * when get() runs.
   */
  public AllCollectPresenter_Factory(
      Provider<AllCollectContract.Model> modelProvider,
      Provider<AllCollectContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<RecyclerView.Adapter> mAdapterProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<List<HomeVideoBean>> mCollectListProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.schedulerProvider = schedulerProvider;
    this.mCollectListProvider = mCollectListProvider;
  }

  @Override
  public AllCollectPresenter get() {
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, mAdapterProvider, schedulerProvider, mCollectListProvider);
  }

  /**
   * The presenter must exist before its fields can be written, and model and view go through the
   * constructor because they reach BasePresenter via super. The seven field writes are plain
   * assignments that do not depend on each other.
   */
  public static AllCollectPresenter provideInstance(
      Provider<AllCollectContract.Model> modelProvider,
      Provider<AllCollectContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<RecyclerView.Adapter> mAdapterProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<List<HomeVideoBean>> mCollectListProvider) {
    AllCollectPresenter instance = new AllCollectPresenter(modelProvider.get(), rootViewProvider.get());
    AllCollectPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    AllCollectPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    AllCollectPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    AllCollectPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    AllCollectPresenter_MembersInjector.injectMAdapter(instance, mAdapterProvider.get());
    AllCollectPresenter_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    AllCollectPresenter_MembersInjector.injectMCollectList(instance, mCollectListProvider.get());
    return instance;
  }

  /**
   * Static entry point that is the same as calling the constructor with these providers.
   */
  public static AllCollectPresenter_Factory create(
      Provider<AllCollectContract.Model> modelProvider,
      Provider<AllCollectContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<RecyclerView.Adapter> mAdapterProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<List<HomeVideoBean>> mCollectListProvider) {
    return new AllCollectPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, mAdapterProvider, schedulerProvider, mCollectListProvider);
  }

  public static AllCollectPresenter newAllCollectPresenter(AllCollectContract.Model model,
      AllCollectContract.View rootView) {
    return new AllCollectPresenter(model, rootView);
  }
}
