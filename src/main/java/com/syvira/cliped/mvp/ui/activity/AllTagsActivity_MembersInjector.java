/*
 * Gives an AllTagsActivity its presenter by pulling one instance from the provider and storing it
 * through the base activity's injector.
 */
package com.syvira.cliped.mvp.ui.activity;

import com.syvira.cliped.app.BaseActivity_MembersInjector;
import com.syvira.cliped.mvp.presenter.AllTagsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AllTagsActivity_MembersInjector implements MembersInjector<AllTagsActivity> {
  // A fresh get() is made on every injectMembers call; how many instances result depends on the
  // provider's scope.
  private final Provider<AllTagsPresenter> mPresenterProvider;

  public AllTagsActivity_MembersInjector(Provider<AllTagsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AllTagsActivity> create(
      Provider<AllTagsPresenter> mPresenterProvider) {
    return new AllTagsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AllTagsActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
