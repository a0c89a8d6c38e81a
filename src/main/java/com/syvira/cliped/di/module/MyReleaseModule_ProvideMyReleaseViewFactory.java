/*
 * Exposes the view held by a MyReleaseModule. get passes the stored module to
 * proxyProvideMyReleaseView, which calls its provideMyReleaseView and returns the view the module
 * was constructed with. If the module was built with a null view, checkNotNull throws a
 * NullPointerException when this binding is resolved.
 */
package com.syvira.cliped.di.module;

import com.syvira.cliped.mvp.contract.MyReleaseContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyReleaseModule_ProvideMyReleaseViewFactory implements Factory<MyReleaseContract.View> {
  private final MyReleaseModule module;

  public MyReleaseModule_ProvideMyReleaseViewFactory(MyReleaseModule module) {
    this.module = module;
  }

  @Override
  public MyReleaseContract.View get() {
    return provideInstance(module);
  }

  public static MyReleaseContract.View provideInstance(MyReleaseModule module) {
    return proxyProvideMyReleaseView(module);
  }

  public static MyReleaseModule_ProvideMyReleaseViewFactory create(MyReleaseModule module) {
    return new MyReleaseModule_ProvideMyReleaseViewFactory(module);
  }

  public static MyReleaseContract.View proxyProvideMyReleaseView(MyReleaseModule instance) {
    return Preconditions.checkNotNull(
        instance.provideMyReleaseView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
