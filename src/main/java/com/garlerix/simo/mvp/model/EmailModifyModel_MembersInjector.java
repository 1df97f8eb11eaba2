/*
 * Fills mGson and mApplication on an EmailModifyModel that is already built. injectMembers reads
 * both from the providers given at creation; the static setters take the values as arguments and
 * are what EmailModifyModel_Factory calls.
 */
package com.garlerix.simo.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EmailModifyModel_MembersInjector implements MembersInjector<EmailModifyModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public EmailModifyModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<EmailModifyModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new EmailModifyModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(EmailModifyModel instance) {
    // Each call fetches new values from the providers rather than reusing earlier ones.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct assignment to a package-private field, possible only because this class is in the
   * model's package.
   */
  public static void injectMGson(EmailModifyModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(EmailModifyModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
