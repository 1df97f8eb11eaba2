/*
 * Fills the Gson and Application fields of a ForgetPswModel that has already been built. Each
 * injectMembers call pulls a fresh value from each stored provider. The static inject methods
 * write the fields directly, which works because they share the model's package.
 * ForgetPswModel_Factory calls them right after construction.
 */
package com.garlerix.simo.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgetPswModel_MembersInjector implements MembersInjector<ForgetPswModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ForgetPswModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ForgetPswModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ForgetPswModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ForgetPswModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns whatever it is given, null included, and replaces any earlier value. Calling it again
   * overwrites the field.
   */
  public static void injectMGson(ForgetPswModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ForgetPswModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
