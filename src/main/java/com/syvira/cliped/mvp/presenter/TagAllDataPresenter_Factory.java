/*
 * Builds TagAllDataPresenter objects for Dagger. It keeps one Provider for each dependency. get()
 * pulls a value from each provider, constructs the presenter with the model and view, then sets
 * the five remaining fields through the static setters of TagAllDataPresenter_MembersInjector.
 * create returns the factory itself, and newTagAllDataPresenter returns a bare presenter with no
 * field injection.
 */
package com.syvira.cliped.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.syvira.cliped.app.utils.SchedulerProvider;
import com.syvira.cliped.mvp.contract.TagAllDataContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Providers stay unresolved until get(), so each presenter receives whatever each provider yields
 * at that moment. Whether two presenters share a value depends on how that provider is scoped.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TagAllDataPresenter_Factory implements Factory<TagAllDataPresenter> {
  // The model and view providers feed the constructor. The other five feed field injection.
  private final Provider<TagAllDataContract.Model> modelProvider;

  private final Provider<TagAllDataContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  // Only stores the providers. No dependency is resolved when the factory is built.
  public TagAllDataPresenter_Factory(Provider<TagAllDataContract.Model> modelProvider,
      Provider<TagAllDataContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider,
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
  public TagAllDataPresenter get() {
    // Each call resolves every provider again and constructs a new presenter, so two calls give
    // two distinct instances.
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, schedulerProvider);
  }

  public static TagAllDataPresenter provideInstance(
      Provider<TagAllDataContract.Model> modelProvider,
      Provider<TagAllDataContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    // Construction must come first because the field setters need an existing instance. Model and
    // view reach BasePresenter through this constructor call.
    TagAllDataPresenter instance = new TagAllDataPresenter(modelProvider.get(), rootViewProvider.get());
    // The fields are assigned only after construction. The presenter's constructor therefore sees
    // mErrorHandler, mApplication, mImageLoader, mAppManager and schedulerProvider as null and
    // must not use them.
    TagAllDataPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    TagAllDataPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    TagAllDataPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    TagAllDataPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    TagAllDataPresenter_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    return instance;
  }

  public static TagAllDataPresenter_Factory create(
      Provider<TagAllDataContract.Model> modelProvider,
      Provider<TagAllDataContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    // Wraps the providers without resolving any of them. The work happens later, in get().
    return new TagAllDataPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, schedulerProvider);
  }

  // Gives a presenter with only model and view set. Its five injected fields stay null unless
  // members injection is run on it afterward.
  public static TagAllDataPresenter newTagAllDataPresenter(TagAllDataContract.Model model,
      TagAllDataContract.View rootView) {
    return new TagAllDataPresenter(model, rootView);
  }
}
