/*
 * Provides SchedulerProvider objects through the static TagAllDataModule.provideScheduler, so
 * neither the factory nor its callers need a module instance.
 */
package com.syvira.cliped.di.module;

import com.syvira.cliped.app.utils.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class TagAllDataModule_ProvideSchedulerFactory implements Factory<SchedulerProvider> {
    // The only instance; create() returns it to every caller.
    private static final TagAllDataModule_ProvideSchedulerFactory INSTANCE = new TagAllDataModule_ProvideSchedulerFactory();

    @Override
    public SchedulerProvider get() {
        return provideInstance();
    }

    public static SchedulerProvider provideInstance() {
        return proxyProvideScheduler();
    }

    public static TagAllDataModule_ProvideSchedulerFactory create() {
        return INSTANCE;
    }

    public static SchedulerProvider proxyProvideScheduler() {
        // Passes because provideScheduler always returns a new object; a null would throw
        // NullPointerException with this message.
        return Preconditions.checkNotNull(TagAllDataModule.provideScheduler(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
