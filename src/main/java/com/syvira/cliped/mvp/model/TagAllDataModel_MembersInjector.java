/*
 * Assigns the Gson and Application fields of a TagAllDataModel that has already been constructed.
 * injectMembers pulls one value from each provider and passes it to the static setters, which
 * TagAllDataModel_Factory also calls directly.
 */
package com.syvira.cliped.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TagAllDataModel_MembersInjector implements MembersInjector<TagAllDataModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TagAllDataModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<TagAllDataModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new TagAllDataModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(TagAllDataModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(TagAllDataModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * No null check is done, so a null argument simply leaves mApplication null.
   */
  public static void injectMApplication(TagAllDataModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
