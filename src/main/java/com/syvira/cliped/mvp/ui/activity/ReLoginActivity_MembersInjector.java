/*
 * Injects the presenter into a ReLoginActivity: the provider given at creation is asked for a
 * ReLoginPresenter on each injectMembers call, and the result is stored through the base
 * activity's injector.
 */
package com.syvira.cliped.mvp.ui.activity;

import com.syvira.cliped.app.BaseActivity_MembersInjector;
import com.syvira.cliped.mvp.presenter.ReLoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReLoginActivity_MembersInjector implements MembersInjector<ReLoginActivity> {
  private final Provider<ReLoginPresenter> mPresenterProvider;

  public ReLoginActivity_MembersInjector(Provider<ReLoginPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ReLoginActivity> create(
      Provider<ReLoginPresenter> mPresenterProvider) {
    return new ReLoginActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ReLoginActivity instance) {
    // A fresh get() per injection, so whether instances are shared depends on the provider's
    // scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
