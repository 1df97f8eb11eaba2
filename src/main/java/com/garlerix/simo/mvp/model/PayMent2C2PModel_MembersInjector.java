/*
 * Writes Gson and the Application into an existing PayMent2C2PModel. injectMembers draws both
 * values from the providers it was built with, while the two static setters take the values
 * directly and are what the factory uses; they need the target fields to be package-visible.
 */
package com.garlerix.simo.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PayMent2C2PModel_MembersInjector implements MembersInjector<PayMent2C2PModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PayMent2C2PModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PayMent2C2PModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new PayMent2C2PModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(PayMent2C2PModel instance) {
    // Gson is assigned before the Application, but neither setter depends on the other, so the
    // order carries no rule.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(PayMent2C2PModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(PayMent2C2PModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
