/*
 * Supplies SchedulerProvider objects for the search screen through get(), provideInstance and
 * proxyProvideScheduler, a chain that ends at the static SearchModule.provideScheduler.
 */
package com.syvira.cliped.di.module;

import com.syvira.cliped.app.utils.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class SearchModule_ProvideSchedulerFactory implements Factory<SchedulerProvider> {
    // The class has no per-instance state, so create() always gives out this single object.
    private static final SearchModule_ProvideSchedulerFactory INSTANCE = new SearchModule_ProvideSchedulerFactory();

    @Override
    public SchedulerProvider get() {
        return provideInstance();
    }

    public static SchedulerProvider provideInstance() {
        return proxyProvideScheduler();
    }

    public static SearchModule_ProvideSchedulerFactory create() {
        return INSTANCE;
    }

    public static SchedulerProvider proxyProvideScheduler() {
        // Each call builds a fresh SchedulerProvider; the factory itself keeps none.
        return Preconditions.checkNotNull(SearchModule.provideScheduler(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
