/*
 * Supplies the splash View held by a NewSplashModule: get() passes the stored module through
 * provideInstance to proxyProvideNewSplashView, which returns the module's view or throws
 * NullPointerException if the module was built with a null view.
 */
package com.syvira.cliped.di.module;

import com.syvira.cliped.mvp.contract.NewSplashContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class NewSplashModule_ProvideNewSplashViewFactory implements Factory<NewSplashContract.View> {
    // Read on every get(); the module's view field is never reassigned after construction, so
    // every call returns the same View.
    private final NewSplashModule module;

    public NewSplashModule_ProvideNewSplashViewFactory(NewSplashModule module) {
        this.module = module;
    }

    @Override
    public NewSplashContract.View get() {
        return provideInstance(module);
    }

    public static NewSplashContract.View provideInstance(NewSplashModule module) {
        return proxyProvideNewSplashView(module);
    }

    public static NewSplashModule_ProvideNewSplashViewFactory create(NewSplashModule module) {
        return new NewSplashModule_ProvideNewSplashViewFactory(module);
    }

    public static NewSplashContract.View proxyProvideNewSplashView(NewSplashModule instance) {
        return Preconditions.checkNotNull(instance.provideNewSplashView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
