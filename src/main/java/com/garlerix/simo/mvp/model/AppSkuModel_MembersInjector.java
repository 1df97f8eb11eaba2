/*
 * Assigns the Gson and Application fields of an existing AppSkuModel, from stored providers
 * through injectMembers or directly through the static setters the factory uses.
 */
package com.garlerix.simo.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppSkuModel_MembersInjector implements MembersInjector<AppSkuModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AppSkuModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AppSkuModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new AppSkuModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AppSkuModel instance) {
    // The providers are asked again on each call, so value reuse depends on their scope.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the package-private field directly, possible only because this class shares the model's
   * package.
   */
  public static void injectMGson(AppSkuModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(AppSkuModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
