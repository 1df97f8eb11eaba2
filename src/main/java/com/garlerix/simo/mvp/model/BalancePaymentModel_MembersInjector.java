/*
 * Sets the Gson and Application fields of an already built BalancePaymentModel. This happens
 * either through injectMembers(), which reads both stored providers, or through the static setters
 * that the factory calls with values it fetched itself.
 */
package com.garlerix.simo.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BalancePaymentModel_MembersInjector implements MembersInjector<BalancePaymentModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BalancePaymentModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<BalancePaymentModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BalancePaymentModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(BalancePaymentModel instance) {
    // Gson is set before Application, and each call takes fresh values from the providers and
    // overwrites what the fields held.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the field directly, which works because the injector sits in the model's package; a
   * null argument is stored as given.
   */
  public static void injectMGson(BalancePaymentModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(BalancePaymentModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
