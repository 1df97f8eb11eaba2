/*
 * Sets Gson and Application on an already built CheckNewPswModel. injectMembers() reads both
 * stored providers, and the static setters serve CheckNewPswModel_Factory, which supplies values
 * it fetched itself.
 */
package com.garlerix.simo.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckNewPswModel_MembersInjector implements MembersInjector<CheckNewPswModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CheckNewPswModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CheckNewPswModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CheckNewPswModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CheckNewPswModel instance) {
    // Gson is written before Application; each call takes the providers' values again and
    // overwrites the fields.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes straight to the package-visible field, storing null unchanged if that is what is
   * passed.
   */
  public static void injectMGson(CheckNewPswModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(CheckNewPswModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
