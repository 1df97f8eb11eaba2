/*
 * Sets the Gson and Application fields of an existing BalanceRechargeModel. injectMembers() draws
 * both values from the providers stored at creation, and the static setters let
 * BalanceRechargeModel_Factory pass values it already fetched.
 */
package com.garlerix.simo.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BalanceRechargeModel_MembersInjector implements MembersInjector<BalanceRechargeModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BalanceRechargeModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<BalanceRechargeModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BalanceRechargeModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(BalanceRechargeModel instance) {
    // Sets Gson first, then Application; each call takes the providers' current values and
    // replaces earlier ones.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns directly to the package-visible field; whatever is passed, including null, becomes the
   * field's value.
   */
  public static void injectMGson(BalanceRechargeModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(BalanceRechargeModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
