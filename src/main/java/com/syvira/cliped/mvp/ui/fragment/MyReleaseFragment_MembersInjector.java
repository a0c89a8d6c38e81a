/*
 * Dagger members injector for MyReleaseFragment. On each injectMembers call it takes a
 * MyReleasePresenter from the provider and passes it, with the fragment, to
 * BaseFragment_MembersInjector.injectMPresenter. The static create method only wraps the provider
 * in a new injector.
 */
package com.syvira.cliped.mvp.ui.fragment;

import com.syvira.cliped.app.BaseFragment_MembersInjector;
import com.syvira.cliped.mvp.presenter.MyReleasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyReleaseFragment_MembersInjector implements MembersInjector<MyReleaseFragment> {
  private final Provider<MyReleasePresenter> mPresenterProvider;

  public MyReleaseFragment_MembersInjector(Provider<MyReleasePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyReleaseFragment> create(
      Provider<MyReleasePresenter> mPresenterProvider) {
    return new MyReleaseFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyReleaseFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
