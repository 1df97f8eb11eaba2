/*
 * Sets the Gson and Application fields of an EmailModel that already exists. injectMembers pulls
 * both from the stored providers, and the static setters serve callers such as EmailModel_Factory
 * that already hold the values.
 */
package com.garlerix.simo.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EmailModel_MembersInjector implements MembersInjector<EmailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public EmailModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<EmailModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new EmailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(EmailModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Plain field write that works because the field is package-private and this class is in the
   * same package; null passes through as it is.
   */
  public static void injectMGson(EmailModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(EmailModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
