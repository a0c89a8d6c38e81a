/*
 * Writes the Gson and Application into an existing AllTagsModel. injectMembers pulls one value
 * from each stored provider and passes it to the static setters, which AllTagsModel_Factory also
 * calls after it builds the model. Because the setters assign the fields directly, the fields in
 * the model must not be private.
 */
package com.syvira.cliped.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AllTagsModel_MembersInjector implements MembersInjector<AllTagsModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AllTagsModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AllTagsModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new AllTagsModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AllTagsModel instance) {
    // The providers are asked again on each call, so no values are cached in this injector.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Static so a factory can inject without holding an injector instance.
   */
  public static void injectMGson(AllTagsModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(AllTagsModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
