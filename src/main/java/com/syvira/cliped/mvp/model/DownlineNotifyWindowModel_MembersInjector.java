/*
 * Assigns the Gson and Application fields of an existing DownlineNotifyWindowModel. injectMembers
 * asks each stored provider for a value and hands it to the matching static setter.
 * DownlineNotifyWindowModel_Factory calls the same setters right after construction, so both paths
 * fill the fields the same way. Direct assignment needs the fields to be visible within the
 * package.
 */
package com.syvira.cliped.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DownlineNotifyWindowModel_MembersInjector
    implements MembersInjector<DownlineNotifyWindowModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DownlineNotifyWindowModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<DownlineNotifyWindowModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new DownlineNotifyWindowModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(DownlineNotifyWindowModel instance) {
    // Gson is set before Application, the same order the factory uses.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Static so the factory can call it without creating an injector instance.
   */
  public static void injectMGson(DownlineNotifyWindowModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      DownlineNotifyWindowModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
