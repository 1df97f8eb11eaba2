/*
 * Fills the two injectable fields of a KYCModel that already exists. injectMembers fetches a Gson
 * and then an Application from the stored providers and hands each one to a static setter.
 * KYCModel_Factory calls the same setters, so both construction paths write the fields
 * identically.
 */
package com.garlerix.simo.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class KYCModel_MembersInjector implements MembersInjector<KYCModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public KYCModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<KYCModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new KYCModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(KYCModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the field directly, which needs mGson to be visible from this package; a null instance
   * throws NullPointerException.
   */
  public static void injectMGson(KYCModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(KYCModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
