/*
 * Sets the Gson and Application fields on a LoginEmailModel after it has been constructed.
 * injectMembers takes one value from each stored provider and passes it on to a static setter, the
 * same setter LoginEmailModel_Factory uses.
 */
package com.garlerix.simo.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginEmailModel_MembersInjector implements MembersInjector<LoginEmailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LoginEmailModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<LoginEmailModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new LoginEmailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(LoginEmailModel instance) {
    // Gson is fetched and assigned before Application; a failure in the first provider leaves both
    // fields unset.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Plain field assignment; a null instance throws NullPointerException.
   */
  public static void injectMGson(LoginEmailModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(LoginEmailModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
