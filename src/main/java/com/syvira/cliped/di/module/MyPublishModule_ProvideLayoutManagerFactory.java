/*
 * Resolves a RecyclerView.LayoutManager for the publish screen. get fetches the
 * MyPublishContract.View from viewProvider and passes it to MyPublishModule.provideLayoutManager,
 * which builds a horizontal, non-reversed LinearLayoutManager from the view's context. Nothing is
 * cached in this factory, so each get creates a new manager. A null return is turned into a
 * NullPointerException carrying the message shown.
 */
package com.syvira.cliped.di.module;

import androidx.recyclerview.widget.RecyclerView;

import com.syvira.cliped.mvp.contract.MyPublishContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyPublishModule_ProvideLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  private final Provider<MyPublishContract.View> viewProvider;

  public MyPublishModule_ProvideLayoutManagerFactory(
      Provider<MyPublishContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    return provideInstance(viewProvider);
  }

  public static RecyclerView.LayoutManager provideInstance(Provider<MyPublishContract.View> viewProvider) {
    return proxyProvideLayoutManager(viewProvider.get());
  }

  public static MyPublishModule_ProvideLayoutManagerFactory create(
      Provider<MyPublishContract.View> viewProvider) {
    return new MyPublishModule_ProvideLayoutManagerFactory(viewProvider);
  }

  public static RecyclerView.LayoutManager proxyProvideLayoutManager(MyPublishContract.View view) {
    return Preconditions.checkNotNull(
        MyPublishModule.provideLayoutManager(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
