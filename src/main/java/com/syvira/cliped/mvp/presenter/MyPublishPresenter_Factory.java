/*
 * Constructs a MyPublishPresenter from nine providers. Two supply the model and view for the
 * constructor. The other seven are fetched and written into the new presenter through
 * MyPublishPresenter_MembersInjector's static setters before it is returned. get() repeats this on
 * every call, create wraps a given set of providers in a new factory, and newMyPublishPresenter
 * skips the field step entirely.
 */
package com.syvira.cliped.mvp.presenter;

import android.app.Application;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.syvira.cliped.app.utils.SchedulerProvider;
import com.syvira.cliped.mvp.contract.MyPublishContract;
import com.syvira.cliped.mvp.model.entity.HomeVideoBean;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyPublishPresenter_Factory implements Factory<MyPublishPresenter> {
  private final Provider<MyPublishContract.Model> modelProvider;

  private final Provider<MyPublishContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Whatever this yields is later cast to MyPublishAdapter inside the presenter, so it must supply
   * that type.
   */
  private final Provider<RecyclerView.Adapter> mAdapterProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  /**
   * Supplies the list the presenter clears and refills; the object obtained from this provider is
   * handed straight to the presenter.
   */
  private final Provider<List<HomeVideoBean>> myPublishBeansProvider;

  public MyPublishPresenter_Factory(Provider<MyPublishContract.Model> modelProvider,
      Provider<MyPublishContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<RecyclerView.Adapter> mAdapterProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<List<HomeVideoBean>> myPublishBeansProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.schedulerProvider = schedulerProvider;
    this.myPublishBeansProvider = myPublishBeansProvider;
  }

  @Override
  public MyPublishPresenter get() {
    // Delegates every time, so each get() returns a newly constructed presenter and calls get()
    // once on each of the nine providers.
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, mAdapterProvider, schedulerProvider, myPublishBeansProvider);
  }

  public static MyPublishPresenter provideInstance(
      Provider<MyPublishContract.Model> modelProvider,
      Provider<MyPublishContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<RecyclerView.Adapter> mAdapterProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<List<HomeVideoBean>> myPublishBeansProvider) {
    // The seven fields are written only after the constructor returns, so the constructor cannot
    // use the adapter, the list or the scheduler provider.
    MyPublishPresenter instance = new MyPublishPresenter(modelProvider.get(), rootViewProvider.get());
    MyPublishPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    MyPublishPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    MyPublishPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    MyPublishPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // Adapter and list are assigned before the presenter is returned, so getNetData and
    // cancelCollect can read both on any presenter built here.
    MyPublishPresenter_MembersInjector.injectMAdapter(instance, mAdapterProvider.get());
    MyPublishPresenter_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    MyPublishPresenter_MembersInjector.injectMyPublishBeans(instance, myPublishBeansProvider.get());
    return instance;
  }

  public static MyPublishPresenter_Factory create(
      Provider<MyPublishContract.Model> modelProvider,
      Provider<MyPublishContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<RecyclerView.Adapter> mAdapterProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<List<HomeVideoBean>> myPublishBeansProvider) {
    return new MyPublishPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, mAdapterProvider, schedulerProvider, myPublishBeansProvider);
  }

  /**
   * This call assigns none of the seven fields, so the request methods of this presenter, which
   * read mErrorHandler, schedulerProvider and mAdapter, depend on injection happening elsewhere
   * first.
   */
  public static MyPublishPresenter newMyPublishPresenter(MyPublishContract.Model model,
      MyPublishContract.View rootView) {
    return new MyPublishPresenter(model, rootView);
  }
}
