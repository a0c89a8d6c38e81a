/*
 * Supplies the list from MyPublishModule.provideList through one shared factory instance, since
 * that method takes no inputs. Each get call yields a new empty ArrayList, because keeping one
 * list per fragment scope is not done in this factory. A null return is rejected with a
 * NullPointerException.
 */
package com.syvira.cliped.di.module;

import com.syvira.cliped.mvp.model.entity.HomeVideoBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class MyPublishModule_ProvideListFactory implements Factory<List<HomeVideoBean>> {
  @Override
  public List<HomeVideoBean> get() {
    return provideInstance();
  }

  public static List<HomeVideoBean> provideInstance() {
    return proxyProvideList();
  }

  public static MyPublishModule_ProvideListFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static List<HomeVideoBean> proxyProvideList() {
    return Preconditions.checkNotNull(
        MyPublishModule.provideList(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final MyPublishModule_ProvideListFactory INSTANCE = new MyPublishModule_ProvideListFactory();
  }
}
