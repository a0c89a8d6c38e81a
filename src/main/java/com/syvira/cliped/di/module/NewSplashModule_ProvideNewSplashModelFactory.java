/*
 * Produces the splash screen's Model by resolving a NewSplashModel from its provider and passing
 * it through NewSplashModule.provideNewSplashModel, which returns it unchanged as the contract
 * type. get() delegates to provideInstance, which fetches the model on every call, and then to
 * proxyProvideNewSplashModel for the null check. The module and provider given at construction are
 * its only state.
 */
package com.syvira.cliped.di.module;

import com.syvira.cliped.mvp.contract.NewSplashContract;
import com.syvira.cliped.mvp.model.NewSplashModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class NewSplashModule_ProvideNewSplashModelFactory implements Factory<NewSplashContract.Model> {
    private final NewSplashModule module;

    // Asked on every get(), so whether one or many NewSplashModel objects exist depends on this
    // provider, not on this factory.
    private final Provider<NewSplashModel> modelProvider;

    public NewSplashModule_ProvideNewSplashModelFactory(NewSplashModule module,
                                                        Provider<NewSplashModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public NewSplashContract.Model get() {
        return provideInstance(module, modelProvider);
    }

    public static NewSplashContract.Model provideInstance(NewSplashModule module,
                                                          Provider<NewSplashModel> modelProvider) {
        // The model is resolved before the module is used, so an exception while building it
        // leaves get() unchanged.
        return proxyProvideNewSplashModel(module, modelProvider.get());
    }

    public static NewSplashModule_ProvideNewSplashModelFactory create(NewSplashModule module,
                                                                      Provider<NewSplashModel> modelProvider) {
        return new NewSplashModule_ProvideNewSplashModelFactory(module, modelProvider);
    }

    public static NewSplashContract.Model proxyProvideNewSplashModel(NewSplashModule instance,
                                                                     NewSplashModel model) {
        return Preconditions.checkNotNull(instance.provideNewSplashModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
