/*
 * Injects Gson and Application into the fields of a FlowPaymentModel that already exists.
 * injectMembers reads both providers each time it runs and assigns the values through the static
 * helpers. The factory calls those same helpers right after it builds a model.
 */
package com.garlerix.simo.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FlowPaymentModel_MembersInjector implements MembersInjector<FlowPaymentModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public FlowPaymentModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<FlowPaymentModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new FlowPaymentModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(FlowPaymentModel instance) {
    // Order is Gson first, then Application. Running it again on the same instance replaces both
    // values with fresh provider results.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the package-private field directly, so this class has to stay in the model's package.
   */
  public static void injectMGson(FlowPaymentModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(FlowPaymentModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
