/*
 * Gets SchedulerProvider values from the static SearchResultModule.provideScheduler; because no
 * module instance is needed, the class keeps one static instance and hands it out from create().
 */
package com.syvira.cliped.di.module;

import com.syvira.cliped.app.utils.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class SearchResultModule_ProvideSchedulerFactory implements Factory<SchedulerProvider> {
    // Built when the class first loads and never replaced.
    private static final SearchResultModule_ProvideSchedulerFactory INSTANCE = new SearchResultModule_ProvideSchedulerFactory();

    @Override
    public SchedulerProvider get() {
        return provideInstance();
    }

    public static SchedulerProvider provideInstance() {
        return proxyProvideScheduler();
    }

    public static SearchResultModule_ProvideSchedulerFactory create() {
        return INSTANCE;
    }

    public static SchedulerProvider proxyProvideScheduler() {
        // A null result would throw NullPointerException with this message; provideScheduler
        // returns a new object on each call, so every get() yields a distinct one.
        return Preconditions.checkNotNull(SearchResultModule.provideScheduler(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
