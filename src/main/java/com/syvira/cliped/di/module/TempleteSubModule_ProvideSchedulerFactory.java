/*
 * Returns SchedulerProvider values by calling the static TempleteSubModule.provideScheduler
 * through get(), provideInstance and proxyProvideScheduler, with no module instance involved.
 */
package com.syvira.cliped.di.module;

import com.syvira.cliped.app.utils.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class TempleteSubModule_ProvideSchedulerFactory implements Factory<SchedulerProvider> {
    // The class holds no state, so create() hands this single object to every caller.
    private static final TempleteSubModule_ProvideSchedulerFactory INSTANCE = new TempleteSubModule_ProvideSchedulerFactory();

    @Override
    public SchedulerProvider get() {
        return provideInstance();
    }

    public static SchedulerProvider provideInstance() {
        return proxyProvideScheduler();
    }

    public static TempleteSubModule_ProvideSchedulerFactory create() {
        return INSTANCE;
    }

    public static SchedulerProvider proxyProvideScheduler() {
        // provideScheduler always builds a new object, so the null check passes and each get()
        // returns a distinct SchedulerProvider.
        return Preconditions.checkNotNull(TempleteSubModule.provideScheduler(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
