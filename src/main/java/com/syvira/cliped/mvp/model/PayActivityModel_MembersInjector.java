/*
 * Sets PayActivityModel's two @Inject fields after construction. injectMembers takes the values
 * from stored providers, while the static setters, which the factory calls, take the values
 * directly.
 */
package com.syvira.cliped.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PayActivityModel_MembersInjector implements MembersInjector<PayActivityModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PayActivityModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PayActivityModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PayActivityModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Each call asks both providers again, so whatever they return at that moment is what the
   * instance receives.
   */
  @Override
  public void injectMembers(PayActivityModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the package-private field directly, which works only because this class is in the
   * model's package.
   */
  public static void injectMGson(PayActivityModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(PayActivityModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
