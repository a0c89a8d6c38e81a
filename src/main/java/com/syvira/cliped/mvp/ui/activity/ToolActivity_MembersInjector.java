/*
 * Dagger members injector for the tool screen that sets two fields, the presenter and an
 * ImageLoader, each taken fresh from its provider on every injectMembers call. The presenter goes
 * through BaseActivity's injector because that field lives on the base class. The image loader is
 * assigned here directly.
 */
package com.syvira.cliped.mvp.ui.activity;

import com.jess.arms.http.imageloader.ImageLoader;
import com.syvira.cliped.app.BaseActivity_MembersInjector;
import com.syvira.cliped.mvp.presenter.ToolPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ToolActivity_MembersInjector implements MembersInjector<ToolActivity> {
  private final Provider<ToolPresenter> mPresenterProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public ToolActivity_MembersInjector(
      Provider<ToolPresenter> mPresenterProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<ToolActivity> create(
      Provider<ToolPresenter> mPresenterProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new ToolActivity_MembersInjector(mPresenterProvider, imageLoaderProvider);
  }

  @Override
  public void injectMembers(ToolActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    // Runs after the presenter injection, so both fields are set once injectMembers returns.
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  /**
   * Static so that other generated code can set only this field. It writes instance.imageLoader
   * directly, which requires the field to be visible within this package.
   */
  public static void injectImageLoader(ToolActivity instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
