/*
 * Fills AddWeChatServiceModel's Gson and Application fields from two providers. injectMembers
 * reads both providers and assigns them in a fixed order, Gson first, and the static setters let
 * the factory perform the same assignments on a freshly built instance.
 */
package com.syvira.cliped.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddWeChatServiceModel_MembersInjector implements MembersInjector<AddWeChatServiceModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AddWeChatServiceModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AddWeChatServiceModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AddWeChatServiceModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AddWeChatServiceModel instance) {
    // Each call reads the providers again, so repeated injection may replace the fields with new
    // values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(AddWeChatServiceModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Assigns directly to the package-visible field, with no null check.
   */
  public static void injectMApplication(AddWeChatServiceModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
