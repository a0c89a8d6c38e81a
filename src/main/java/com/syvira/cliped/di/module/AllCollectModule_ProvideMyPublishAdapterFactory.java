/*
 * Builds the AllCollectAdapter for the collection screen. Each get() takes the list from its
 * provider, passes it to provideMyPublishAdapter, and throws if the result is null.
 */
package com.syvira.cliped.di.module;

import androidx.recyclerview.widget.RecyclerView;

import com.syvira.cliped.mvp.model.entity.HomeVideoBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class AllCollectModule_ProvideMyPublishAdapterFactory
    implements Factory<RecyclerView.Adapter> {
  /**
   * Asked for the list on every get(). The adapter shares its data with the rest of the component
   * only if this provider returns the scoped list.
   */
  private final Provider<List<HomeVideoBean>> listProvider;

  public AllCollectModule_ProvideMyPublishAdapterFactory(
      Provider<List<HomeVideoBean>> listProvider) {
    this.listProvider = listProvider;
  }

  @Override
  public RecyclerView.Adapter get() {
    return provideInstance(listProvider);
  }

  public static RecyclerView.Adapter provideInstance(Provider<List<HomeVideoBean>> listProvider) {
    // The list is fetched first, so a failure in the list provider surfaces here before any
    // adapter is built.
    return proxyProvideMyPublishAdapter(listProvider.get());
  }

  public static AllCollectModule_ProvideMyPublishAdapterFactory create(
      Provider<List<HomeVideoBean>> listProvider) {
    return new AllCollectModule_ProvideMyPublishAdapterFactory(listProvider);
  }

  public static RecyclerView.Adapter proxyProvideMyPublishAdapter(List<HomeVideoBean> list) {
    // Each call creates a new adapter over the given list, using the item_all_collect layout.
    return Preconditions.checkNotNull(
        AllCollectModule.provideMyPublishAdapter(list),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
