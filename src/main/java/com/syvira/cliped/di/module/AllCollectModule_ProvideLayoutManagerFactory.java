/*
 * Builds AllCollectModule's RecyclerView.LayoutManager. Each get() pulls the View from its
 * provider, passes it to provideLayoutManager, and throws if the result is null.
 */
package com.syvira.cliped.di.module;

import androidx.recyclerview.widget.RecyclerView;

import com.syvira.cliped.mvp.contract.AllCollectContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AllCollectModule_ProvideLayoutManagerFactory
    implements Factory<RecyclerView.LayoutManager> {
  /**
   * Read only when get() runs, so the View does not have to exist when this factory is created.
   */
  private final Provider<AllCollectContract.View> viewProvider;

  public AllCollectModule_ProvideLayoutManagerFactory(Provider<AllCollectContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    return provideInstance(viewProvider);
  }

  public static RecyclerView.LayoutManager provideInstance(Provider<AllCollectContract.View> viewProvider) {
    return proxyProvideLayoutManager(viewProvider.get());
  }

  public static AllCollectModule_ProvideLayoutManagerFactory create(
      Provider<AllCollectContract.View> viewProvider) {
    return new AllCollectModule_ProvideLayoutManagerFactory(viewProvider);
  }

  public static RecyclerView.LayoutManager proxyProvideLayoutManager(AllCollectContract.View view) {
    // Nothing is cached here, so each call creates a new GridLayoutManager. Keeping one per scope
    // happens outside this class.
    return Preconditions.checkNotNull(
        AllCollectModule.provideLayoutManager(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
