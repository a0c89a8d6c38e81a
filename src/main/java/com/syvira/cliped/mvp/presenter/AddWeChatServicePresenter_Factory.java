/*
 * Creates AddWeChatServicePresenter instances through Dagger's Factory interface. Seven providers
 * are kept: two for the constructor (model and view) and five for injected fields. get() builds
 * the presenter with the first two, then fills the fields through
 * AddWeChatServicePresenter_MembersInjector's static methods. Fields are set only after the
 * constructor returns, so the constructor cannot read them. Each get() returns a separate
 * presenter, and this class keeps no reference to it.
 */
package com.syvira.cliped.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.syvira.cliped.app.utils.SchedulerProvider;
import com.syvira.cliped.mvp.contract.AddWeChatServiceContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AddWeChatServicePresenter_Factory implements Factory<AddWeChatServicePresenter> {
    /**
     * Constructor inputs: the model and view providers are read once per get().
     */
    private final Provider<AddWeChatServiceContract.Model> modelProvider;
    private final Provider<AddWeChatServiceContract.View> rootViewProvider;
    /**
     * Field inputs, each read once per get() and passed to the matching static inject method.
     */
    private final Provider<RxErrorHandler> mErrorHandlerProvider;
    private final Provider<Application> mApplicationProvider;
    private final Provider<ImageLoader> mImageLoaderProvider;
    private final Provider<AppManager> mAppManagerProvider;
    private final Provider<SchedulerProvider> schedulerProvider;

    public AddWeChatServicePresenter_Factory(Provider<AddWeChatServiceContract.Model> modelProvider, Provider<AddWeChatServiceContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
        this.schedulerProvider = schedulerProvider;
    }

    /**
     * Delegates to the static builder so that get() and direct callers follow exactly the same
     * construction and injection steps.
     */
    @Override
    public AddWeChatServicePresenter get() {
        return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, schedulerProvider);
    }

    /**
     * Build order is fixed: construct first, then inject the error handler, application, image
     * loader, app manager and scheduler provider. A provider that throws stops the build, and no
     * partly built presenter is returned.
     */
    public static AddWeChatServicePresenter provideInstance(Provider<AddWeChatServiceContract.Model> modelProvider, Provider<AddWeChatServiceContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
        // getConfig and dispType read the injected fields, so they must not be called until this
        // method returns.
        AddWeChatServicePresenter instance = new AddWeChatServicePresenter(modelProvider.get(), rootViewProvider.get());
        AddWeChatServicePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        AddWeChatServicePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        AddWeChatServicePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        AddWeChatServicePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        AddWeChatServicePresenter_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
        return instance;
    }

    /**
     * Wraps the providers without calling any of them; values are drawn only when get() runs.
     */
    public static AddWeChatServicePresenter_Factory create(Provider<AddWeChatServiceContract.Model> modelProvider, Provider<AddWeChatServiceContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
        return new AddWeChatServicePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, schedulerProvider);
    }

    /**
     * Constructor-only creation: the returned presenter has null injected fields until something
     * sets them, so a request made before that would use a missing scheduler provider.
     */
    public static AddWeChatServicePresenter newAddWeChatServicePresenter(AddWeChatServiceContract.Model model, AddWeChatServiceContract.View rootView) {
        return new AddWeChatServicePresenter(model, rootView);
    }
}
