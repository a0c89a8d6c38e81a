/*
 * Sets AEDetailModel's two package-visible fields from providers. It does this on demand through
 * injectMembers, or directly through the static setters that the factory calls after construction.
 * Because it sits in the same package, it writes mGson and mApplication without accessors.
 */
package com.syvira.cliped.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AEDetailModel_MembersInjector implements MembersInjector<AEDetailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AEDetailModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AEDetailModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AEDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AEDetailModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * These are plain assignments with no null check, so a null provider result is stored as is and
   * only surfaces when the model uses the field.
   */
  public static void injectMGson(AEDetailModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(AEDetailModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
