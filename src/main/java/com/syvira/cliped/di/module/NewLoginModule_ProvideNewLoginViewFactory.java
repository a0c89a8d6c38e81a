/*
 * Supplies the login screen's View to Dagger by asking the NewLoginModule it holds for
 * provideNewLoginView. get() goes through provideInstance to proxyProvideNewLoginView, which
 * rejects a null result with NullPointerException at the first get() instead of passing null on.
 */
package com.syvira.cliped.di.module;

import com.syvira.cliped.mvp.contract.NewLoginContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class NewLoginModule_ProvideNewLoginViewFactory implements Factory<NewLoginContract.View> {
    // Kept as given, and each get() asks this same module again, so the module must be ready
    // before the first get().
    private final NewLoginModule module;

    public NewLoginModule_ProvideNewLoginViewFactory(NewLoginModule module) {
        this.module = module;
    }

    @Override
    public NewLoginContract.View get() {
        return provideInstance(module);
    }

    public static NewLoginContract.View provideInstance(NewLoginModule module) {
        return proxyProvideNewLoginView(module);
    }

    public static NewLoginModule_ProvideNewLoginViewFactory create(NewLoginModule module) {
        return new NewLoginModule_ProvideNewLoginViewFactory(module);
    }

    public static NewLoginContract.View proxyProvideNewLoginView(NewLoginModule instance) {
        return Preconditions.checkNotNull(instance.provideNewLoginView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
