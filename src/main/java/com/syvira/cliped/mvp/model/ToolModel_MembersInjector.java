/*
 * Writes the Gson and Application fields of an already built ToolModel. injectMembers fetches one
 * value from each provider and passes it to the static setters, which ToolModel_Factory also calls
 * directly.
 */
package com.syvira.cliped.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ToolModel_MembersInjector implements MembersInjector<ToolModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ToolModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ToolModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ToolModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ToolModel instance) {
    // The providers are asked on every call, so repeated injection overwrites both fields with
    // fresh provider results.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ToolModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ToolModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
