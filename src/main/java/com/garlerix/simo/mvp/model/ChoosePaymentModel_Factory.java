/*
 * Builds ChoosePaymentModel instances for Dagger: get() hands the two stored providers to
 * provideInstance, which creates the model with its no-argument constructor and then writes its
 * Gson and Application fields through ChoosePaymentModel_MembersInjector's static setters. Each
 * get() makes a new model and asks each provider once, Gson before Application.
 */
package com.garlerix.simo.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChoosePaymentModel_Factory implements Factory<ChoosePaymentModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ChoosePaymentModel_Factory(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ChoosePaymentModel get() {
    return provideInstance(mGsonProvider, mApplicationProvider);
  }

  public static ChoosePaymentModel provideInstance(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    ChoosePaymentModel instance = new ChoosePaymentModel();
    // Field injection can only happen once the instance exists, so construction has to come first.
    ChoosePaymentModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ChoosePaymentModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ChoosePaymentModel_Factory create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ChoosePaymentModel_Factory(mGsonProvider, mApplicationProvider);
  }

  /**
   * Only runs the constructor; this method sets neither mGson nor mApplication.
   */
  public static ChoosePaymentModel newChoosePaymentModel() {
    return new ChoosePaymentModel();
  }
}
