/*
 * Injects a TempleteSubFragment. Each injectMembers call pulls a presenter from the provider and
 * stores it with BaseFragment_MembersInjector.injectMPresenter, which sets the fragment's
 * mPresenter. The constructor and create only hold the provider.
 */
package com.syvira.cliped.mvp.ui.fragment;

import com.syvira.cliped.app.BaseFragment_MembersInjector;
import com.syvira.cliped.mvp.presenter.TempleteSubPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TempleteSubFragment_MembersInjector implements MembersInjector<TempleteSubFragment> {
  private final Provider<TempleteSubPresenter> mPresenterProvider;

  public TempleteSubFragment_MembersInjector(Provider<TempleteSubPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TempleteSubFragment> create(
      Provider<TempleteSubPresenter> mPresenterProvider) {
    return new TempleteSubFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TempleteSubFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
