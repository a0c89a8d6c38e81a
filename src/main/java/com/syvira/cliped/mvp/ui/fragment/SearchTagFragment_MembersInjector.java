/*
 * Injects a SearchTagFragment. Each injectMembers call takes a presenter from the provider and
 * stores it through BaseFragment_MembersInjector.injectMPresenter, which is how the fragment's
 * mPresenter is set. The constructor and create only keep the provider.
 */
package com.syvira.cliped.mvp.ui.fragment;

import com.syvira.cliped.app.BaseFragment_MembersInjector;
import com.syvira.cliped.mvp.presenter.SearchTagPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchTagFragment_MembersInjector implements MembersInjector<SearchTagFragment> {
  private final Provider<SearchTagPresenter> mPresenterProvider;

  public SearchTagFragment_MembersInjector(Provider<SearchTagPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SearchTagFragment> create(
      Provider<SearchTagPresenter> mPresenterProvider) {
    return new SearchTagFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SearchTagFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
