/*
 * Produces SchedulerProvider objects from the static ToolModule.provideScheduler; because it needs
 * no module, one shared factory serves every request.
 */
package com.syvira.cliped.di.module;

import com.syvira.cliped.app.utils.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class ToolModule_ProvideSchedulerFactory implements Factory<SchedulerProvider> {
    // Created once at class load and returned by every create() call.
    private static final ToolModule_ProvideSchedulerFactory INSTANCE = new ToolModule_ProvideSchedulerFactory();

    @Override
    public SchedulerProvider get() {
        return provideInstance();
    }

    public static SchedulerProvider provideInstance() {
        return proxyProvideScheduler();
    }

    public static ToolModule_ProvideSchedulerFactory create() {
        return INSTANCE;
    }

    public static SchedulerProvider proxyProvideScheduler() {
        // Each call builds a fresh SchedulerProvider; a null would throw NullPointerException with
        // this message.
        return Preconditions.checkNotNull(ToolModule.provideScheduler(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
