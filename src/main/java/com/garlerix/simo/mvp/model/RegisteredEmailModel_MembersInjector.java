/*
 * Sets the two @Inject fields of an already built RegisteredEmailModel. injectMembers takes a
 * fresh value from each provider and passes it to the static setters, which the factory also calls
 * right after construction. The setters assign package-private fields directly, so this class has
 * to stay in the model's package.
 */
package com.garlerix.simo.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisteredEmailModel_MembersInjector implements MembersInjector<RegisteredEmailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RegisteredEmailModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<RegisteredEmailModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new RegisteredEmailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(RegisteredEmailModel instance) {
    // Gson is set first, then Application, and neither assignment depends on the other.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(RegisteredEmailModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(RegisteredEmailModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
