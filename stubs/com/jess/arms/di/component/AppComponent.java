/* Stand-in for the MVPArms framework (com.jess.arms), which no registry serves: only the members this app calls. */
package com.jess.arms.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.RepositoryManager;
import com.jess.arms.integration.cache.Cache;
import com.jess.arms.integration.cache.IntelligentCache;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/** What the app's components get from the framework; the Dagger components depend on it. */
public interface AppComponent {
    Application application();

    IRepositoryManager repositoryManager();

    RxErrorHandler rxErrorHandler();

    ImageLoader imageLoader();

    AppManager appManager();

    Gson gson();

    Cache.Factory cacheFactory();

    Cache<String, Object> extras();

    final class Impl implements AppComponent {
        private final Application mApplication;
        private final Gson mGson = new Gson();
        private final AppManager mAppManager;
        private final RepositoryManager mRepositoryManager;
        private final RxErrorHandler mErrorHandler;
        private final ImageLoader mImageLoader = new ImageLoader();
        /**
         * Cache sizes here are the fixed numbers of this stub's CacheType, whereas MVPArms works
         * them out from the device's memory.
         */
        private final Cache.Factory mCacheFactory = type -> new IntelligentCache<>(type.calculateCacheSize());
        private final Cache<String, Object> mExtras = mCacheFactory.build(com.jess.arms.integration.cache.CacheType.EXTRAS);

        public Impl(Application application, GlobalConfigModule config) {
            mApplication = application;
            mAppManager = new AppManager(application);
            mRepositoryManager = new RepositoryManager(application, config, mGson);
            mErrorHandler = RxErrorHandler.builder().with(application)
                    .responseErrorListener(config.provideResponseErrorListener()).build();
        }

        @Override public Application application() { return mApplication; }
        @Override public IRepositoryManager repositoryManager() { return mRepositoryManager; }
        @Override public RxErrorHandler rxErrorHandler() { return mErrorHandler; }
        @Override public ImageLoader imageLoader() { return mImageLoader; }
        @Override public AppManager appManager() { return mAppManager; }
        @Override public Gson gson() { return mGson; }
        @Override public Cache.Factory cacheFactory() { return mCacheFactory; }
        @Override public Cache<String, Object> extras() { return mExtras; }
    }
}
