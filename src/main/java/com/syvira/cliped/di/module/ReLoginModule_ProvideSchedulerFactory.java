/*
 * Yields a SchedulerProvider by calling the static ReLoginModule.provideScheduler; with no module
 * object and no fields, one shared factory serves every request.
 */
package com.syvira.cliped.di.module;

import com.syvira.cliped.app.utils.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class ReLoginModule_ProvideSchedulerFactory implements Factory<SchedulerProvider> {
    // Created once when the class loads; create() returns it each time.
    private static final ReLoginModule_ProvideSchedulerFactory INSTANCE = new ReLoginModule_ProvideSchedulerFactory();

    @Override
    public SchedulerProvider get() {
        return provideInstance();
    }

    public static SchedulerProvider provideInstance() {
        return proxyProvideScheduler();
    }

    public static ReLoginModule_ProvideSchedulerFactory create() {
        return INSTANCE;
    }

    public static SchedulerProvider proxyProvideScheduler() {
        // provideScheduler always constructs a new object, so this check passes and each get()
        // returns a distinct SchedulerProvider.
        return Preconditions.checkNotNull(ReLoginModule.provideScheduler(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
