/*
 * Performs field injection on an existing WebViewModel by setting its Gson and Application from
 * providers. The static inject methods write the package-private fields directly, so the injector
 * must share the model's package. WebViewModel_Factory invokes them immediately after
 * construction.
 */
package com.syvira.cliped.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebViewModel_MembersInjector implements MembersInjector<WebViewModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WebViewModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<WebViewModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new WebViewModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(WebViewModel instance) {
    // Both providers are asked again on each call before their results are assigned.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(WebViewModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(WebViewModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
