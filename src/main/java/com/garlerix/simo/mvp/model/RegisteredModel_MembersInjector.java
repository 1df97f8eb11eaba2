/*
 * Sets the two @Inject fields of an already built RegisteredModel. injectMembers takes a fresh
 * value from each provider and passes it to the static setters, which the factory also calls right
 * after construction. The setters assign package-private fields directly, so this class has to
 * stay in the model's package.
 */
package com.garlerix.simo.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisteredModel_MembersInjector implements MembersInjector<RegisteredModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RegisteredModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<RegisteredModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new RegisteredModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(RegisteredModel instance) {
    // Gson is set first, then Application, with no dependency between them.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(RegisteredModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(RegisteredModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
