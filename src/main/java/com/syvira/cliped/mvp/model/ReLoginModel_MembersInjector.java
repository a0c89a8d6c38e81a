/*
 * Assigns ReLoginModel's two @Inject fields after the object exists. injectMembers draws the
 * values from held providers, and the static setters accept values that ReLoginModel_Factory
 * passes in.
 */
package com.syvira.cliped.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReLoginModel_MembersInjector implements MembersInjector<ReLoginModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ReLoginModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ReLoginModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ReLoginModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Fetches from both providers on each call, so repeated injection may assign different objects.
   */
  @Override
  public void injectMembers(ReLoginModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Sets the package-private field directly, relying on this class sharing ReLoginModel's package.
   */
  public static void injectMGson(ReLoginModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ReLoginModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
