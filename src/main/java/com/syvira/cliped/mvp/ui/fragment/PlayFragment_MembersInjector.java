/*
 * Dagger members injector for PlayFragment. On each injectMembers call it takes a PlayPresenter
 * from the provider and hands it, with the fragment, to
 * BaseFragment_MembersInjector.injectMPresenter. The static create method only wraps the provider
 * in a new injector.
 */
package com.syvira.cliped.mvp.ui.fragment;

import com.syvira.cliped.app.BaseFragment_MembersInjector;
import com.syvira.cliped.mvp.presenter.PlayPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlayFragment_MembersInjector implements MembersInjector<PlayFragment> {
  private final Provider<PlayPresenter> mPresenterProvider;

  public PlayFragment_MembersInjector(Provider<PlayPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PlayFragment> create(Provider<PlayPresenter> mPresenterProvider) {
    return new PlayFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PlayFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
