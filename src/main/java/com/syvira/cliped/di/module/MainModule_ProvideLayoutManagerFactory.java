/*
 * Supplies a RecyclerView layout manager by taking the current MainContract.View from viewProvider
 * and passing it to MainModule.provideLayoutManager. A get call runs through provideInstance to
 * proxyProvideLayoutManager. The static methods let a caller that already holds a provider or a
 * view skip the factory object. A null result from the module method becomes a
 * NullPointerException carrying the message shown, so it is never returned.
 */
package com.syvira.cliped.di.module;

import androidx.recyclerview.widget.RecyclerView;

import com.syvira.cliped.mvp.contract.MainContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainModule_ProvideLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  /**
   * Read on every get call, and this factory caches nothing itself, so each get reaches
   * MainModule.provideLayoutManager once.
   */
  private final Provider<MainContract.View> viewProvider;

  public MainModule_ProvideLayoutManagerFactory(Provider<MainContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    return provideInstance(viewProvider);
  }

  public static RecyclerView.LayoutManager provideInstance(Provider<MainContract.View> viewProvider) {
    return proxyProvideLayoutManager(viewProvider.get());
  }

  public static MainModule_ProvideLayoutManagerFactory create(
      Provider<MainContract.View> viewProvider) {
    return new MainModule_ProvideLayoutManagerFactory(viewProvider);
  }

  public static RecyclerView.LayoutManager proxyProvideLayoutManager(MainContract.View view) {
    return Preconditions.checkNotNull(
        MainModule.provideLayoutManager(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
