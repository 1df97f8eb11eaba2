/*
 * Fills the injectable fields of a ChoosePaymentModel that already exists: injectMembers takes a
 * Gson and an Application from the stored providers and passes each to a static setter that writes
 * the model's non-private field directly. The factory calls the same static setters, so both ways
 * of building a model assign the fields identically, Gson first and then Application.
 */
package com.garlerix.simo.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChoosePaymentModel_MembersInjector implements MembersInjector<ChoosePaymentModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ChoosePaymentModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ChoosePaymentModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ChoosePaymentModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ChoosePaymentModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ChoosePaymentModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ChoosePaymentModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
