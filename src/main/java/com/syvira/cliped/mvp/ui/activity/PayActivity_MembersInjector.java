/*
 * Injects a PayActivity by taking a presenter from the provider and storing it through the
 * BaseActivity injector into mPresenter. Each injectMembers call asks the provider again, so
 * whether instances are shared depends on the provider's scope.
 */
package com.syvira.cliped.mvp.ui.activity;

import com.syvira.cliped.app.BaseActivity_MembersInjector;
import com.syvira.cliped.mvp.presenter.PayActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PayActivity_MembersInjector implements MembersInjector<PayActivity> {
  private final Provider<PayActivityPresenter> mPresenterProvider;

  public PayActivity_MembersInjector(Provider<PayActivityPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PayActivity> create(
      Provider<PayActivityPresenter> mPresenterProvider) {
    return new PayActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PayActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
