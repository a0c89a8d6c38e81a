/*
 * Fills the Gson and Application fields of an AllCollectModel that already exists. injectMembers
 * takes one value from each stored provider and passes it to the static setters, and the factory
 * calls those same setters right after construction. The setters assign the fields directly, so
 * the fields must stay visible within the package.
 */
package com.syvira.cliped.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AllCollectModel_MembersInjector implements MembersInjector<AllCollectModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AllCollectModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AllCollectModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new AllCollectModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AllCollectModel instance) {
    // Each call asks both providers again rather than reusing values saved from an earlier
    // injection.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Static so the factory can inject without creating an instance of this injector.
   */
  public static void injectMGson(AllCollectModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(AllCollectModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
