/*
 * Returns a newly built SchedulerProvider on every get() by calling the static
 * NewSplashModule.provideScheduler, so it needs no module instance and one shared factory is
 * enough.
 */
package com.syvira.cliped.di.module;

import com.syvira.cliped.app.utils.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class NewSplashModule_ProvideSchedulerFactory implements Factory<SchedulerProvider> {
    // The factory has no state, so create() gives every caller this one object.
    private static final NewSplashModule_ProvideSchedulerFactory INSTANCE = new NewSplashModule_ProvideSchedulerFactory();

    @Override
    public SchedulerProvider get() {
        return provideInstance();
    }

    public static SchedulerProvider provideInstance() {
        return proxyProvideScheduler();
    }

    public static NewSplashModule_ProvideSchedulerFactory create() {
        return INSTANCE;
    }

    public static SchedulerProvider proxyProvideScheduler() {
        // provideScheduler always returns a new object, so this check passes; a null would throw
        // NullPointerException with this message.
        return Preconditions.checkNotNull(NewSplashModule.provideScheduler(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
