/*
 * Fills the Gson and Application fields of an existing AppPaymentModel, from stored providers
 * through injectMembers or from given values through the static setters used by the factory.
 */
package com.garlerix.simo.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppPaymentModel_MembersInjector implements MembersInjector<AppPaymentModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AppPaymentModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AppPaymentModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new AppPaymentModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AppPaymentModel instance) {
    // Providers are queried on every call, so whether the values are shared depends on their
    // scope.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the package-private field directly, which only code in the model's package can do.
   */
  public static void injectMGson(AppPaymentModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(AppPaymentModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
