/*
 * Assigns a Gson and an Application to an existing LoginMainModel. injectMembers reads each stored
 * provider once and passes the value to a static setter, which LoginMainModel_Factory also calls
 * directly after construction.
 */
package com.garlerix.simo.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginMainModel_MembersInjector implements MembersInjector<LoginMainModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LoginMainModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<LoginMainModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new LoginMainModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(LoginMainModel instance) {
    // Gson is set first and Application second; an exception from the Gson provider leaves both
    // fields unset.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct field write with no null check, so a null instance throws NullPointerException.
   */
  public static void injectMGson(LoginMainModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(LoginMainModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
