/*
 * Abstract Dagger module that maps requests for PayActivityContract.Model to PayActivityModel
 * without any provider code.
 */
package com.syvira.cliped.di.module;

import com.syvira.cliped.mvp.contract.PayActivityContract;
import com.syvira.cliped.mvp.model.PayActivityModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class PayActivityModule {
    @Binds
    abstract PayActivityContract.Model bindPayActivityModel(PayActivityModel model);
}
