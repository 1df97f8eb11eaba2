/*
 * Injects Gson and the Application into an existing PayWebModel. injectMembers reads both from its
 * providers, whereas the static setters write values handed to them and are what
 * PayWebModel_Factory calls; they assign package-visible fields directly.
 */
package com.garlerix.simo.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PayWebModel_MembersInjector implements MembersInjector<PayWebModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PayWebModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PayWebModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new PayWebModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(PayWebModel instance) {
    // Values already on the instance are replaced each time, with fresh calls to both providers.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(PayWebModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(PayWebModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
