/*
 * Sets the five field dependencies of an existing AddWeChatServicePresenter. injectMembers reads
 * each stored Provider once and hands the value to the static setter for that field. The factory
 * skips injectMembers and calls those setters itself with values it has already drawn. The setters
 * write package-private fields, so this class has to live in the presenter's package.
 */
package com.syvira.cliped.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.syvira.cliped.app.utils.SchedulerProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AddWeChatServicePresenter_MembersInjector implements MembersInjector<AddWeChatServicePresenter> {
    private final Provider<RxErrorHandler> mErrorHandlerProvider;
    private final Provider<Application> mApplicationProvider;
    private final Provider<ImageLoader> mImageLoaderProvider;
    private final Provider<AppManager> mAppManagerProvider;
    private final Provider<SchedulerProvider> schedulerProvider;

    public AddWeChatServicePresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
        this.schedulerProvider = schedulerProvider;
    }

    /**
     * Stores the providers only; nothing is resolved until injectMembers runs.
     */
    public static MembersInjector<AddWeChatServicePresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
        return new AddWeChatServicePresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, schedulerProvider);
    }

    /**
     * Reads every provider on each call; a second call replaces all five fields with new draws.
     */
    @Override
    public void injectMembers(AddWeChatServicePresenter instance) {
        injectMErrorHandler(instance, mErrorHandlerProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
        injectMImageLoader(instance, mImageLoaderProvider.get());
        injectMAppManager(instance, mAppManagerProvider.get());
        injectSchedulerProvider(instance, schedulerProvider.get());
    }

    /**
     * Plain assignment; a null argument is stored as null and only causes trouble later, when a
     * subscriber is built with it.
     */
    public static void injectMErrorHandler(AddWeChatServicePresenter instance, RxErrorHandler mErrorHandler) {
        instance.mErrorHandler = mErrorHandler;
    }


    public static void injectMApplication(AddWeChatServicePresenter instance, Application mApplication) {
        instance.mApplication = mApplication;
    }


    public static void injectMImageLoader(AddWeChatServicePresenter instance, ImageLoader mImageLoader) {
        instance.mImageLoader = mImageLoader;
    }


    public static void injectMAppManager(AddWeChatServicePresenter instance, AppManager mAppManager) {
        instance.mAppManager = mAppManager;
    }

    /**
     * Sets the source of the transformers applied to both WeChat requests; onDestroy does not
     * clear it.
     */
    public static void injectSchedulerProvider(AddWeChatServicePresenter instance, SchedulerProvider schedulerProvider) {
        instance.schedulerProvider = schedulerProvider;
    }
}
