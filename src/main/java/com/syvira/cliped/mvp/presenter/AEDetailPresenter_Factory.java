/*
 * Creates AEDetailPresenter instances through Dagger's Factory interface. It holds one Provider
 * per dependency, and get() draws a value from each, builds the presenter from the model and view,
 * then sets the five field dependencies through AEDetailPresenter_MembersInjector. Construction
 * always comes before field injection, so the presenter's injected fields are still null while its
 * constructor runs. Nothing is cached here; each get() returns a new presenter, and any sharing
 * comes from the providers passed in.
 */
package com.syvira.cliped.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.syvira.cliped.app.utils.SchedulerProvider;
import com.syvira.cliped.mvp.contract.AEDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AEDetailPresenter_Factory implements Factory<AEDetailPresenter> {
    /**
     * The first two providers feed the constructor; the other five feed field injection.
     */
    private final Provider<AEDetailContract.Model> modelProvider;
    private final Provider<AEDetailContract.View> rootViewProvider;
    private final Provider<RxErrorHandler> mErrorHandlerProvider;
    private final Provider<Application> mApplicationProvider;
    private final Provider<ImageLoader> mImageLoaderProvider;
    private final Provider<AppManager> mAppManagerProvider;
    private final Provider<SchedulerProvider> schedulerProvider;

    public AEDetailPresenter_Factory(Provider<AEDetailContract.Model> modelProvider, Provider<AEDetailContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
        this.schedulerProvider = schedulerProvider;
    }

    /**
     * Calls every provider once per call, so each result is a new presenter built from fresh
     * draws.
     */
    @Override
    public AEDetailPresenter get() {
        return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, schedulerProvider);
    }

    /**
     * Static so a caller that already holds the providers can build a fully injected presenter
     * without a factory object; the fields are set in the order they are declared in the
     * presenter.
     */
    public static AEDetailPresenter provideInstance(Provider<AEDetailContract.Model> modelProvider, Provider<AEDetailContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
        // The constructor needs only the model and view; the other dependencies must be injected
        // below before the instance is usable.
        AEDetailPresenter instance = new AEDetailPresenter(modelProvider.get(), rootViewProvider.get());
        AEDetailPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        AEDetailPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        AEDetailPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        AEDetailPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        AEDetailPresenter_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
        return instance;
    }

    /**
     * Only stores the providers; none of them is called until get() runs.
     */
    public static AEDetailPresenter_Factory create(Provider<AEDetailContract.Model> modelProvider, Provider<AEDetailContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
        return new AEDetailPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, schedulerProvider);
    }

    /**
     * Builds a presenter from the constructor arguments alone; its injected fields stay null until
     * the caller injects them separately.
     */
    public static AEDetailPresenter newAEDetailPresenter(AEDetailContract.Model model, AEDetailContract.View rootView) {
        return new AEDetailPresenter(model, rootView);
    }
}
