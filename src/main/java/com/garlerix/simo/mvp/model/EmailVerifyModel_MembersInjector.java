/*
 * Sets mGson and mApplication on an EmailVerifyModel that already exists. injectMembers gets both
 * from its providers; the static setters take values directly and are used by
 * EmailVerifyModel_Factory.
 */
package com.garlerix.simo.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EmailVerifyModel_MembersInjector implements MembersInjector<EmailVerifyModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public EmailVerifyModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<EmailVerifyModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new EmailVerifyModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(EmailVerifyModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the package-private field directly; the value, null included, is stored unchanged.
   */
  public static void injectMGson(EmailVerifyModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(EmailVerifyModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
