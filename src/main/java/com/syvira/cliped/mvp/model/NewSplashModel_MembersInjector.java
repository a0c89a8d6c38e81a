/*
 * Sets Gson and Application on an existing NewSplashModel, either from stored providers through
 * injectMembers or from given values through the static setters that the factory calls.
 */
package com.syvira.cliped.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewSplashModel_MembersInjector implements MembersInjector<NewSplashModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewSplashModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewSplashModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new NewSplashModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NewSplashModel instance) {
    // Each call takes a new value from each provider; injecting the same instance twice overwrites
    // both fields.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(NewSplashModel instance, Gson mGson) {
    // Assigns the field directly, which compiles only while mGson stays non-private and in this
    // package.
    instance.mGson = mGson;
  }

  public static void injectMApplication(NewSplashModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
