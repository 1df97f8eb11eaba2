/*
 * Fills mGson and mApplication on a MobileNumLinkModel. injectMembers takes a value from each of
 * its two providers and passes it to the static setter for that field. MobileNumLinkModel_Factory
 * reuses the static setters immediately after constructing the model.
 */
package com.garlerix.simo.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MobileNumLinkModel_MembersInjector
    implements MembersInjector<MobileNumLinkModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MobileNumLinkModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MobileNumLinkModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MobileNumLinkModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MobileNumLinkModel instance) {
    // Gson is assigned before Application, and a second call replaces both fields with fresh
    // provider values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(MobileNumLinkModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MobileNumLinkModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
