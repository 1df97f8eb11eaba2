/*
 * Injects Gson and Application into an existing FlowShopModel. injectMembers reads both providers
 * per call and assigns the values through the static helpers. The factory calls the same helpers
 * immediately after construction.
 */
package com.garlerix.simo.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FlowShopModel_MembersInjector implements MembersInjector<FlowShopModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public FlowShopModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<FlowShopModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new FlowShopModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(FlowShopModel instance) {
    // Each run reads the providers afresh and overwrites both fields, Gson first and then
    // Application.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the package-private field directly, so this class must stay in the model's package.
   */
  public static void injectMGson(FlowShopModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(FlowShopModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
