/*
 * Hands out SchedulerProvider values from the static NewLoginModule.provideScheduler and needs no
 * module object, so one shared factory serves every caller. get(), provideInstance and
 * proxyProvideScheduler form a straight chain that ends in a null check.
 */
package com.syvira.cliped.di.module;

import com.syvira.cliped.app.utils.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class NewLoginModule_ProvideSchedulerFactory implements Factory<SchedulerProvider> {
    // One instance is enough because the factory has no fields; create() always returns it.
    private static final NewLoginModule_ProvideSchedulerFactory INSTANCE = new NewLoginModule_ProvideSchedulerFactory();

    @Override
    public SchedulerProvider get() {
        return provideInstance();
    }

    public static SchedulerProvider provideInstance() {
        return proxyProvideScheduler();
    }

    public static NewLoginModule_ProvideSchedulerFactory create() {
        return INSTANCE;
    }

    public static SchedulerProvider proxyProvideScheduler() {
        // A null from provideScheduler throws NullPointerException with this message instead of
        // being injected.
        return Preconditions.checkNotNull(NewLoginModule.provideScheduler(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
