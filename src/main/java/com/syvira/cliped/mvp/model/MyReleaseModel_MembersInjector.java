/*
 * Sets Gson and Application on an existing MyReleaseModel, either from stored providers through
 * injectMembers or from given values through the static setters used by the factory.
 */
package com.syvira.cliped.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyReleaseModel_MembersInjector implements MembersInjector<MyReleaseModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyReleaseModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MyReleaseModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MyReleaseModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MyReleaseModel instance) {
    // Each call takes a new value from each provider; injecting the same instance twice overwrites
    // both fields.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(MyReleaseModel instance, Gson mGson) {
    // Assigns the field directly, which compiles only while mGson stays non-private and in this
    // package.
    instance.mGson = mGson;
  }

  public static void injectMApplication(MyReleaseModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
