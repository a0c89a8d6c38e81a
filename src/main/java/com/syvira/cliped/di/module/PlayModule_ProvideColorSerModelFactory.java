/*
 * Provides the play screen's Model: get() passes the stored module and PlayModel provider to
 * provideInstance, which resolves a PlayModel and hands it to proxyProvideColorSerModel. That
 * method calls PlayModule.provideColorSerModel, which returns the argument unchanged as
 * PlayContract.Model, and rejects a null result with NullPointerException.
 */
package com.syvira.cliped.di.module;

import com.syvira.cliped.mvp.contract.PlayContract;
import com.syvira.cliped.mvp.model.PlayModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class PlayModule_ProvideColorSerModelFactory implements Factory<PlayContract.Model> {
    private final PlayModule module;

    // Asked on every get(); this factory stores no model, so reuse across calls depends entirely
    // on the provider.
    private final Provider<PlayModel> modelProvider;

    public PlayModule_ProvideColorSerModelFactory(PlayModule module,
                                                  Provider<PlayModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public PlayContract.Model get() {
        return provideInstance(module, modelProvider);
    }

    public static PlayContract.Model provideInstance(PlayModule module,
                                                     Provider<PlayModel> modelProvider) {
        // An exception while building PlayModel leaves get() before the module is touched.
        return proxyProvideColorSerModel(module, modelProvider.get());
    }

    public static PlayModule_ProvideColorSerModelFactory create(PlayModule module,
                                                                Provider<PlayModel> modelProvider) {
        return new PlayModule_ProvideColorSerModelFactory(module, modelProvider);
    }

    public static PlayContract.Model proxyProvideColorSerModel(PlayModule instance,
                                                               PlayModel model) {
        return Preconditions.checkNotNull(instance.provideColorSerModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
