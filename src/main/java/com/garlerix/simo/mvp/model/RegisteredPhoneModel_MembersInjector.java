/*
 * Sets the two @Inject fields of an already built RegisteredPhoneModel. injectMembers takes a
 * fresh value from each provider and passes it to the static setters, which the factory also calls
 * right after construction. The setters assign package-private fields directly, so this class has
 * to stay in the model's package.
 */
package com.garlerix.simo.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisteredPhoneModel_MembersInjector implements MembersInjector<RegisteredPhoneModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RegisteredPhoneModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<RegisteredPhoneModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new RegisteredPhoneModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(RegisteredPhoneModel instance) {
    // Gson is set first, then Application, and neither assignment depends on the other.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(RegisteredPhoneModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(RegisteredPhoneModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
