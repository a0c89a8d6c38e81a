/*
 * Builds the publish screen's RecyclerView.Adapter. get asks listProvider for the HomeVideoBean
 * list and passes it to MyPublishModule.provideMyPublishAdapter, which wraps it in a
 * MyPublishAdapter using the item_my_publish layout. If listProvider returns the same list each
 * time, the adapter and other holders of that list share one object. A null adapter is rejected
 * with a NullPointerException.
 */
package com.syvira.cliped.di.module;

import androidx.recyclerview.widget.RecyclerView;

import com.syvira.cliped.mvp.model.entity.HomeVideoBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class MyPublishModule_ProvideMyPublishAdapterFactory implements Factory<RecyclerView.Adapter> {
  /**
   * Resolved on each get, so the adapter receives whatever list listProvider yields at that
   * moment.
   */
  private final Provider<List<HomeVideoBean>> listProvider;

  public MyPublishModule_ProvideMyPublishAdapterFactory(
      Provider<List<HomeVideoBean>> listProvider) {
    this.listProvider = listProvider;
  }

  @Override
  public RecyclerView.Adapter get() {
    return provideInstance(listProvider);
  }

  public static RecyclerView.Adapter provideInstance(Provider<List<HomeVideoBean>> listProvider) {
    return proxyProvideMyPublishAdapter(listProvider.get());
  }

  public static MyPublishModule_ProvideMyPublishAdapterFactory create(
      Provider<List<HomeVideoBean>> listProvider) {
    return new MyPublishModule_ProvideMyPublishAdapterFactory(listProvider);
  }

  public static RecyclerView.Adapter proxyProvideMyPublishAdapter(List<HomeVideoBean> list) {
    return Preconditions.checkNotNull(
        MyPublishModule.provideMyPublishAdapter(list),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
