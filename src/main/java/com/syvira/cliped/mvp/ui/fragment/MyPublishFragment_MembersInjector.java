/*
 * Fills MyPublishFragment's injected fields from four providers. Each injectMembers call takes one
 * value from every provider and assigns them in a fixed order: presenter, layout manager, adapter,
 * then list. The presenter goes through BaseFragment_MembersInjector because its field is declared
 * on BaseFragment. The other three are written by static setters directly into the fragment's
 * package-visible fields, so those fields cannot be private.
 */
package com.syvira.cliped.mvp.ui.fragment;

import androidx.recyclerview.widget.RecyclerView;

import com.syvira.cliped.app.BaseFragment_MembersInjector;
import com.syvira.cliped.mvp.model.entity.HomeVideoBean;
import com.syvira.cliped.mvp.presenter.MyPublishPresenter;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class MyPublishFragment_MembersInjector implements MembersInjector<MyPublishFragment> {
  private final Provider<MyPublishPresenter> mPresenterProvider;

  private final Provider<RecyclerView.LayoutManager> mLayoutManagerProvider;

  private final Provider<RecyclerView.Adapter> mAdapterProvider;

  private final Provider<List<HomeVideoBean>> myPublishBeansProvider;

  public MyPublishFragment_MembersInjector(Provider<MyPublishPresenter> mPresenterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<RecyclerView.Adapter> mAdapterProvider,
      Provider<List<HomeVideoBean>> myPublishBeansProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.myPublishBeansProvider = myPublishBeansProvider;
  }

  /**
   * Static factory equivalent to the constructor.
   */
  public static MembersInjector<MyPublishFragment> create(
      Provider<MyPublishPresenter> mPresenterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<RecyclerView.Adapter> mAdapterProvider,
      Provider<List<HomeVideoBean>> myPublishBeansProvider) {
    return new MyPublishFragment_MembersInjector(
        mPresenterProvider, mLayoutManagerProvider, mAdapterProvider, myPublishBeansProvider);
  }

  @Override
  public void injectMembers(MyPublishFragment instance) {
    // Each get() call may yield a new instance depending on the provider's scope; nothing here
    // caches the values.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectMyPublishBeans(instance, myPublishBeansProvider.get());
  }

  /**
   * Writes the field directly and can be called alone to set just the layout manager.
   */
  public static void injectMLayoutManager(MyPublishFragment instance,
      RecyclerView.LayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }

  public static void injectMAdapter(MyPublishFragment instance,
      RecyclerView.Adapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectMyPublishBeans(MyPublishFragment instance,
      List<HomeVideoBean> myPublishBeans) {
    instance.myPublishBeans = myPublishBeans;
  }
}
