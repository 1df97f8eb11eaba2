/*
 * Builds BalanceRechargeModel instances for Dagger. The model's constructor takes no arguments, so
 * get() only constructs it and then passes Gson and Application from the two stored providers to
 * BalanceRechargeModel_MembersInjector. Every get() reads the providers again and returns a new
 * model. create() wires the factory, and newBalanceRechargeModel() skips field injection.
 */
package com.garlerix.simo.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BalanceRechargeModel_Factory implements Factory<BalanceRechargeModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BalanceRechargeModel_Factory(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public BalanceRechargeModel get() {
    return provideInstance(mGsonProvider, mApplicationProvider);
  }

  public static BalanceRechargeModel provideInstance(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Injection writes into an existing object, so the constructor runs first; Gson is read and
    // set before Application.
    BalanceRechargeModel instance = new BalanceRechargeModel();
    BalanceRechargeModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BalanceRechargeModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static BalanceRechargeModel_Factory create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BalanceRechargeModel_Factory(mGsonProvider, mApplicationProvider);
  }

  /**
   * The model returned here still has mGson and mApplication null.
   */
  public static BalanceRechargeModel newBalanceRechargeModel() {
    return new BalanceRechargeModel();
  }
}
