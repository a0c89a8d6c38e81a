/*
 * Dagger module that binds DraftContract.Model to DraftModel and provides nothing else.
 */
package com.syvira.cliped.di.module;

import com.syvira.cliped.mvp.contract.DraftContract;
import com.syvira.cliped.mvp.model.DraftModel;

import dagger.Binds;

@dagger.Module
public abstract class DraftModule {

    @Binds
    abstract DraftContract.Model bindDraftModel(DraftModel model);

}
