/*
 * Injects the Gson and Application fields of a DirectDpSpuModel that already exists: injectMembers
 * pulls one value from each stored provider and passes it to a static setter that assigns the
 * field directly. DirectDpSpuModel_Factory calls these same static setters right after
 * construction, so a factory-built model and a member-injected one receive their fields
 * identically, Gson first and Application second.
 */
package com.garlerix.simo.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DirectDpSpuModel_MembersInjector implements MembersInjector<DirectDpSpuModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DirectDpSpuModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<DirectDpSpuModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new DirectDpSpuModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(DirectDpSpuModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(DirectDpSpuModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(DirectDpSpuModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
