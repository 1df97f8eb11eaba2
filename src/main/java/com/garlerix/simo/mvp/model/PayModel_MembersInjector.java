/*
 * Sets the Gson and Application fields on a PayModel that already exists. injectMembers pulls the
 * values from its stored providers, while the static setters assign given values and are called
 * directly by PayModel_Factory; the fields they write must remain package-visible.
 */
package com.garlerix.simo.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PayModel_MembersInjector implements MembersInjector<PayModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PayModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PayModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new PayModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(PayModel instance) {
    // Every call re-reads both providers and replaces any earlier values on the instance.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(PayModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(PayModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
