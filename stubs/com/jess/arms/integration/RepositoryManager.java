/* Stand-in for the MVPArms framework (com.jess.arms), which no registry serves: only the members this app calls. */
package com.jess.arms.integration;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.jess.arms.di.module.ClientModule;
import com.jess.arms.di.module.GlobalConfigModule;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import io.rx_cache2.internal.RxCache;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/** Builds the Retrofit services on the configured base URL and the RxCache services, once each. */
public class RepositoryManager implements IRepositoryManager {
    private static RepositoryManager sInstance;
    private final Application mApplication;
    private final Retrofit mRetrofit;
    private final RxCache mRxCache;
    /**
     * These are unbounded maps in this stub, whereas MVPArms keeps the created services in
     * size-limited caches from its cache factory.
     */
    private final Map<Class<?>, Object> mRetrofitServices = new HashMap<>();
    private final Map<Class<?>, Object> mCacheServices = new HashMap<>();

    public RepositoryManager(Application application, GlobalConfigModule config, Gson gson) {
        mApplication = application;
        OkHttpClient client = ClientModule.provideClient(config.provideGlobalHttpHandler());
        // The Retrofit configuration hook is passed as null here, while MVPArms takes it from
        // GlobalConfigModule, so no app code can adjust the Retrofit builder.
        mRetrofit = ClientModule.provideRetrofit(application, null, new Retrofit.Builder(), client, config.provideBaseUrl(), gson);
        mRxCache = new RxCache(new File(application.getCacheDir(), "RxCache"), gson);
        sInstance = this;
    }

    public static RepositoryManager getInstance() {
        return sInstance;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public synchronized <T> T obtainRetrofitService(@NonNull Class<T> service) {
        Object s = mRetrofitServices.get(service);
        if (s == null) {
            s = mRetrofit.create(service);
            mRetrofitServices.put(service, s);
        }
        return (T) s;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public synchronized <T> T obtainCacheService(@NonNull Class<T> cache) {
        Object s = mCacheServices.get(cache);
        if (s == null) {
            s = mRxCache.using(cache);
            mCacheServices.put(cache, s);
        }
        return (T) s;
    }

    @Override
    public void clearAllCache() {
        mRxCache.evictAll();
    }

    @NonNull
    @Override
    public Context getContext() {
        return mApplication;
    }
}
