/*
 * Passes get() through provideInstance to proxyProvideScheduler, which calls the static
 * SearchTagModule.provideScheduler and checks the result for null.
 */
package com.syvira.cliped.di.module;

import com.syvira.cliped.app.utils.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class SearchTagModule_ProvideSchedulerFactory implements Factory<SchedulerProvider> {
    // Every create() call shares this one object, since the factory has no fields.
    private static final SearchTagModule_ProvideSchedulerFactory INSTANCE = new SearchTagModule_ProvideSchedulerFactory();

    @Override
    public SchedulerProvider get() {
        return provideInstance();
    }

    public static SchedulerProvider provideInstance() {
        return proxyProvideScheduler();
    }

    public static SearchTagModule_ProvideSchedulerFactory create() {
        return INSTANCE;
    }

    public static SchedulerProvider proxyProvideScheduler() {
        // Each call yields a new SchedulerProvider; nothing here reuses an earlier one.
        return Preconditions.checkNotNull(SearchTagModule.provideScheduler(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
