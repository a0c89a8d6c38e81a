/*
 * Sets Gson and Application on an existing NewLoginModel, either from stored providers through
 * injectMembers or from given values through the static setters that the factory uses.
 */
package com.syvira.cliped.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewLoginModel_MembersInjector implements MembersInjector<NewLoginModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewLoginModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewLoginModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new NewLoginModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NewLoginModel instance) {
    // Each call takes a new value from each provider; injecting the same instance twice overwrites
    // both fields.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(NewLoginModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(NewLoginModel instance, Application mApplication) {
    // Assigns the field directly, which compiles only while mApplication stays non-private and in
    // this package.
    instance.mApplication = mApplication;
  }
}
