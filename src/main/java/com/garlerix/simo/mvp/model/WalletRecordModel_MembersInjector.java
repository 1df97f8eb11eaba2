/*
 * Sets the Gson and Application fields on an existing WalletRecordModel, from stored providers via
 * injectMembers or from given values via the static methods.
 */
package com.garlerix.simo.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WalletRecordModel_MembersInjector implements MembersInjector<WalletRecordModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WalletRecordModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<WalletRecordModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new WalletRecordModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(WalletRecordModel instance) {
    // Both providers are asked again on every call, so injecting the same model twice may replace
    // its fields with new values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(WalletRecordModel instance, Gson mGson) {
    // Direct field write, possible because the field is package-private and this class shares the
    // model's package.
    instance.mGson = mGson;
  }

  public static void injectMApplication(WalletRecordModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
