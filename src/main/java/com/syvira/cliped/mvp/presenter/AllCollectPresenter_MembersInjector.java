/*
 * Fills the seven @Inject fields of an existing AllCollectPresenter. Each provider is asked once
 * per injectMembers call, and its value is assigned straight to the presenter's package-private
 * field, so this class has to sit in the same package. AllCollectPresenter_Factory.provideInstance
 * calls the same static inject methods one by one, so both paths set the fields the same way.
 */
package com.syvira.cliped.mvp.presenter;

import android.app.Application;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.syvira.cliped.app.utils.SchedulerProvider;
import com.syvira.cliped.mvp.model.entity.HomeVideoBean;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AllCollectPresenter_MembersInjector implements MembersInjector<AllCollectPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<RecyclerView.Adapter> mAdapterProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<List<HomeVideoBean>> mCollectListProvider;

  /**
   * Stores the providers without calling them; values are looked up only in injectMembers.
   */
  public AllCollectPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<RecyclerView.Adapter> mAdapterProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<List<HomeVideoBean>> mCollectListProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.schedulerProvider = schedulerProvider;
    this.mCollectListProvider = mCollectListProvider;
  }

  public static MembersInjector<AllCollectPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<RecyclerView.Adapter> mAdapterProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<List<HomeVideoBean>> mCollectListProvider) {
    return new AllCollectPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, mAdapterProvider, schedulerProvider, mCollectListProvider);
  }

  @Override
  public void injectMembers(AllCollectPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectSchedulerProvider(instance, schedulerProvider.get());
    injectMCollectList(instance, mCollectListProvider.get());
  }

  /**
   * Plain field write with no null check; whatever is passed is later given to each
   * ErrorHandleSubscriber.
   */
  public static void injectMErrorHandler(AllCollectPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(AllCollectPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(AllCollectPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(AllCollectPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  /**
   * Must receive an AllCollectAdapter, because the presenter casts mAdapter to that type on every
   * refresh.
   */
  public static void injectMAdapter(AllCollectPresenter instance, RecyclerView.Adapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectSchedulerProvider(AllCollectPresenter instance,
      SchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }

  /**
   * The presenter calls clear, addAll and remove on this list, so an unmodifiable list would make
   * those calls throw.
   */
  public static void injectMCollectList(AllCollectPresenter instance,
      List<HomeVideoBean> mCollectList) {
    instance.mCollectList = mCollectList;
  }
}
