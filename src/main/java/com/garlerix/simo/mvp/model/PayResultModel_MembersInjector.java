/*
 * Assigns Gson and the Application to the fields of an already built PayResultModel. injectMembers
 * takes both from the stored providers; the static setters accept the values directly, are used by
 * the factory, and rely on those fields being reachable from this package.
 */
package com.garlerix.simo.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PayResultModel_MembersInjector implements MembersInjector<PayResultModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PayResultModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PayResultModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new PayResultModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(PayResultModel instance) {
    // Both providers are queried on every call, and existing field values are overwritten without
    // checks.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(PayResultModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(PayResultModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
