/*
 * Dagger members injector that fills the activity's presenter field through
 * BaseActivity_MembersInjector. The constructor and create only store the provider; each
 * injectMembers call takes a fresh value from it.
 */
package com.syvira.cliped.mvp.ui.activity;

import com.syvira.cliped.app.BaseActivity_MembersInjector;
import com.syvira.cliped.mvp.presenter.TagAllDataPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TagAllDataActivity_MembersInjector implements MembersInjector<TagAllDataActivity> {
  private final Provider<TagAllDataPresenter> mPresenterProvider;

  public TagAllDataActivity_MembersInjector(Provider<TagAllDataPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TagAllDataActivity> create(
      Provider<TagAllDataPresenter> mPresenterProvider) {
    return new TagAllDataActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TagAllDataActivity instance) {
    // The field write is delegated because the presenter field is declared on BaseActivity, not on
    // this activity.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
