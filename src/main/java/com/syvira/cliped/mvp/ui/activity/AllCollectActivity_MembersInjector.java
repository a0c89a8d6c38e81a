/*
 * Fills AllCollectActivity's injected fields from one Provider per dependency. injectMembers calls
 * get() on each provider once per injection and writes the result straight into the activity. The
 * presenter goes through BaseActivity_MembersInjector, and the layout manager, adapter and collect
 * list go through the static setters here. Those fields are package-visible, so direct assignment
 * works from this package.
 */
package com.syvira.cliped.mvp.ui.activity;

import androidx.recyclerview.widget.RecyclerView;

import com.syvira.cliped.app.BaseActivity_MembersInjector;
import com.syvira.cliped.mvp.model.entity.HomeVideoBean;
import com.syvira.cliped.mvp.presenter.AllCollectPresenter;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class AllCollectActivity_MembersInjector implements MembersInjector<AllCollectActivity> {
  private final Provider<AllCollectPresenter> mPresenterProvider;

  private final Provider<RecyclerView.LayoutManager> mLayoutManagerProvider;

  private final Provider<RecyclerView.Adapter> mAdapterProvider;

  private final Provider<List<HomeVideoBean>> mCollectListProvider;

  /**
   * The providers are only stored here; nothing is fetched until injectMembers runs.
   */
  public AllCollectActivity_MembersInjector(
      Provider<AllCollectPresenter> mPresenterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<RecyclerView.Adapter> mAdapterProvider,
      Provider<List<HomeVideoBean>> mCollectListProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mCollectListProvider = mCollectListProvider;
  }

  public static MembersInjector<AllCollectActivity> create(
      Provider<AllCollectPresenter> mPresenterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<RecyclerView.Adapter> mAdapterProvider,
      Provider<List<HomeVideoBean>> mCollectListProvider) {
    return new AllCollectActivity_MembersInjector(mPresenterProvider, mLayoutManagerProvider, mAdapterProvider, mCollectListProvider);
  }

  @Override
  public void injectMembers(AllCollectActivity instance) {
    // The presenter is injected first, then the layout manager, adapter and list, in that order.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectMCollectList(instance, mCollectListProvider.get());
  }

  /**
   * Each static setter assigns exactly one field with no null check, so whatever a provider
   * returns is stored as is.
   */
  public static void injectMLayoutManager(AllCollectActivity instance,
      RecyclerView.LayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }

  public static void injectMAdapter(AllCollectActivity instance, RecyclerView.Adapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectMCollectList(AllCollectActivity instance,
      List<HomeVideoBean> mCollectList) {
    instance.mCollectList = mCollectList;
  }
}
