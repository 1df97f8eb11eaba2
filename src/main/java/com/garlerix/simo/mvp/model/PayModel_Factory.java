/*
 * Produces PayModel instances from two providers. The constructor has no parameters, so the only
 * dependencies are Gson and the Application, written into fields through PayModel_MembersInjector.
 * create stores the providers, and each get returns a newly built model.
 */
package com.garlerix.simo.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayModel_Factory implements Factory<PayModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PayModel_Factory(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PayModel get() {
    return provideInstance(mGsonProvider, mApplicationProvider);
  }

  public static PayModel provideInstance(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    // Injection happens only after this line, so the no-argument constructor always sees both
    // fields as null.
    PayModel instance = new PayModel();
    PayModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PayModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static PayModel_Factory create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new PayModel_Factory(mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a bare PayModel with both injected fields left null.
   */
  public static PayModel newPayModel() {
    return new PayModel();
  }
}
