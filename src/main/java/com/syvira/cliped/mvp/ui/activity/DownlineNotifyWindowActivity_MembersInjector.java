/*
 * Gives a DownlineNotifyWindowActivity its presenter by taking an instance from the provider and
 * passing it to the base activity's presenter injector.
 */
package com.syvira.cliped.mvp.ui.activity;

import com.syvira.cliped.app.BaseActivity_MembersInjector;
import com.syvira.cliped.mvp.presenter.DownlineNotifyWindowPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DownlineNotifyWindowActivity_MembersInjector implements MembersInjector<DownlineNotifyWindowActivity> {
  // Held for the injector's life; each injectMembers call asks it again for an instance.
  private final Provider<DownlineNotifyWindowPresenter> mPresenterProvider;

  public DownlineNotifyWindowActivity_MembersInjector(
      Provider<DownlineNotifyWindowPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DownlineNotifyWindowActivity> create(
      Provider<DownlineNotifyWindowPresenter> mPresenterProvider) {
    return new DownlineNotifyWindowActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DownlineNotifyWindowActivity instance) {
    // The presenter lands in the field the base activity declares, so initData can call it.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
