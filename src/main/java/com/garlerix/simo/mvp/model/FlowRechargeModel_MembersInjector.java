/*
 * Fills mGson and mApplication on an existing FlowRechargeModel. injectMembers reads both
 * providers on each call and writes the values through the static helpers. The factory also uses
 * those helpers directly after construction.
 */
package com.garlerix.simo.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FlowRechargeModel_MembersInjector implements MembersInjector<FlowRechargeModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public FlowRechargeModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<FlowRechargeModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new FlowRechargeModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(FlowRechargeModel instance) {
    // Provider values are read fresh on every call, so a second injection overwrites the first.
    // Gson is written before Application.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the package-private field, so this helper works only within the model's package.
   */
  public static void injectMGson(FlowRechargeModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(FlowRechargeModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
