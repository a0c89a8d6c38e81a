/*
 * Gives a MineActivity its presenter. injectMembers asks the provider for a MinePresenter and
 * passes it to the base activity's presenter injector, so mPresenter is set only once injection
 * runs. create is a static shortcut for the constructor.
 */
package com.syvira.cliped.mvp.ui.activity;

import com.syvira.cliped.app.BaseActivity_MembersInjector;
import com.syvira.cliped.mvp.presenter.MinePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MineActivity_MembersInjector implements MembersInjector<MineActivity> {
  private final Provider<MinePresenter> mPresenterProvider;

  public MineActivity_MembersInjector(Provider<MinePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MineActivity> create(Provider<MinePresenter> mPresenterProvider) {
    return new MineActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MineActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }

}
