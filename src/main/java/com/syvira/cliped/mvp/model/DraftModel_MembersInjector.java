/*
 * Fills the Gson and Application fields of an existing DraftModel. injectMembers draws a value
 * from each stored provider and passes it to the static setters, which DraftModel_Factory also
 * calls after construction. The setters assign the fields directly, so those fields must not be
 * private in DraftModel.
 */
package com.syvira.cliped.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DraftModel_MembersInjector implements MembersInjector<DraftModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DraftModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<DraftModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new DraftModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(DraftModel instance) {
    // Both providers are queried again on every call, so no values are stored in this injector.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Static so the factory can inject without an injector instance.
   */
  public static void injectMGson(DraftModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(DraftModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
