/*
 * Returns the View stored in a PlayModule: get() runs provideInstance and then
 * proxyProvideColorSerView, which reads provideColorSerView and throws NullPointerException with
 * the message below if it is null.
 */
package com.syvira.cliped.di.module;

import com.syvira.cliped.mvp.contract.PlayContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class PlayModule_ProvideColorSerViewFactory implements Factory<PlayContract.View> {
    // PlayModule's view is only set in its constructor, so every get() on this factory yields the
    // same View.
    private final PlayModule module;

    public PlayModule_ProvideColorSerViewFactory(PlayModule module) {
        this.module = module;
    }

    @Override
    public PlayContract.View get() {
        return provideInstance(module);
    }

    public static PlayContract.View provideInstance(PlayModule module) {
        return proxyProvideColorSerView(module);
    }

    public static PlayModule_ProvideColorSerViewFactory create(PlayModule module) {
        return new PlayModule_ProvideColorSerViewFactory(module);
    }

    public static PlayContract.View proxyProvideColorSerView(PlayModule instance) {
        return Preconditions.checkNotNull(instance.provideColorSerView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
