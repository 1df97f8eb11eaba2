/*
 * Sets the Gson and Application fields on a ContactUsModel that has already been built:
 * injectMembers draws a value from each stored provider and passes it to a static setter that
 * writes the field directly. ContactUsModel_Factory uses these same static setters after
 * construction, so both creation paths assign the fields identically, Gson first and then
 * Application.
 */
package com.garlerix.simo.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactUsModel_MembersInjector implements MembersInjector<ContactUsModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ContactUsModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ContactUsModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ContactUsModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ContactUsModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ContactUsModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ContactUsModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
