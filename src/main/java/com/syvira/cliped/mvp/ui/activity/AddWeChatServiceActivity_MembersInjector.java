/*
 * Injects AddWeChatServiceActivity's members for Dagger. It holds a presenter provider and, on
 * injectMembers, takes one instance from it and stores it in the activity's presenter field
 * through the base activity's injector.
 */
package com.syvira.cliped.mvp.ui.activity;

import com.syvira.cliped.app.BaseActivity_MembersInjector;
import com.syvira.cliped.mvp.presenter.AddWeChatServicePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddWeChatServiceActivity_MembersInjector implements MembersInjector<AddWeChatServiceActivity> {
  private final Provider<AddWeChatServicePresenter> mPresenterProvider;

  public AddWeChatServiceActivity_MembersInjector(
      Provider<AddWeChatServicePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AddWeChatServiceActivity> create(
      Provider<AddWeChatServicePresenter> mPresenterProvider) {
    return new AddWeChatServiceActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AddWeChatServiceActivity instance) {
    // Calls get() once per injection; whether repeated calls yield the same presenter depends on
    // the provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
