/*
 * Writes a Gson and an Application into an existing LoginPhoneModel. injectMembers pulls one value
 * per stored provider and passes it to the matching static setter, which LoginPhoneModel_Factory
 * also calls after construction.
 */
package com.garlerix.simo.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginPhoneModel_MembersInjector implements MembersInjector<LoginPhoneModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LoginPhoneModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<LoginPhoneModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new LoginPhoneModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(LoginPhoneModel instance) {
    // Gson comes before Application; a throwing Gson provider leaves both fields untouched.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Plain field store; a null instance throws NullPointerException.
   */
  public static void injectMGson(LoginPhoneModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(LoginPhoneModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
