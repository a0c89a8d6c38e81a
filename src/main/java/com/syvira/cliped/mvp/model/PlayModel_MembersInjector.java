/*
 * Fills PlayModel's package-private Gson and Application fields. It does so either from its
 * providers in injectMembers or from explicit values in the static setters that PlayModel_Factory
 * uses.
 */
package com.syvira.cliped.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlayModel_MembersInjector implements MembersInjector<PlayModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PlayModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PlayModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PlayModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Reads both providers on every call rather than caching their values.
   */
  @Override
  public void injectMembers(PlayModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct field assignment, possible only because this class lives in the same package as
   * PlayModel.
   */
  public static void injectMGson(PlayModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(PlayModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
