/*
 * Gives an AEDetailActivity its presenter. It keeps a Provider of AEDetailPresenter, and each
 * injectMembers call takes one instance from it and passes it to the shared BaseActivity injection
 * helper. The static create factory only wraps the constructor.
 */
package com.syvira.cliped.mvp.ui.activity.rdsdk;

import com.syvira.cliped.app.BaseActivity_MembersInjector;
import com.syvira.cliped.mvp.presenter.AEDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AEDetailActivity_MembersInjector implements MembersInjector<AEDetailActivity> {
    private final Provider<AEDetailPresenter> mPresenterProvider;

    public AEDetailActivity_MembersInjector(Provider<AEDetailPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<AEDetailActivity> create(Provider<AEDetailPresenter> mPresenterProvider) {
        return new AEDetailActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(AEDetailActivity instance) {
        // get() is called on every injection, so whether two activities share a presenter depends
        // on how the provider is scoped.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
