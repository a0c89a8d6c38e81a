/*
 * Dagger factory for AllCollectModule's List<HomeVideoBean>. It calls provideList and rejects a
 * null result.
 */
package com.syvira.cliped.di.module;

import com.syvira.cliped.mvp.model.entity.HomeVideoBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class AllCollectModule_ProvideListFactory
    implements Factory<List<HomeVideoBean>> {
  /**
   * The factory holds no state, so every caller shares this single instance.
   */
  private static final AllCollectModule_ProvideListFactory INSTANCE =
      new AllCollectModule_ProvideListFactory();

  @Override
  public List<HomeVideoBean> get() {
    return provideInstance();
  }

  public static List<HomeVideoBean> provideInstance() {
    return proxyProvideList();
  }

  public static AllCollectModule_ProvideListFactory create() {
    return INSTANCE;
  }

  /**
   * Each call returns a new, empty ArrayList. This factory does not keep the list it made.
   */
  public static List<HomeVideoBean> proxyProvideList() {
    return Preconditions.checkNotNull(
        AllCollectModule.provideList(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
