/*
 * Supplies DraftFragment's presenter. Each injectMembers call takes a fresh value from the
 * provider and passes it to BaseFragment_MembersInjector, which sets the presenter field declared
 * on BaseFragment.
 */
package com.syvira.cliped.mvp.ui.fragment;

import com.syvira.cliped.app.BaseFragment_MembersInjector;
import com.syvira.cliped.mvp.presenter.DraftPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DraftFragment_MembersInjector implements MembersInjector<DraftFragment> {
  private final Provider<DraftPresenter> mPresenterProvider;

  public DraftFragment_MembersInjector(Provider<DraftPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory equivalent to the constructor.
   */
  public static MembersInjector<DraftFragment> create(
      Provider<DraftPresenter> mPresenterProvider) {
    return new DraftFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DraftFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
