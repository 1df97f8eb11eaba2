/*
 * Sets the Gson and Application fields of an already constructed MainActivityModel through
 * Dagger's MembersInjector interface. injectMembers draws one value from each stored provider and
 * passes it to the static setter for that field. Code that already holds the values can call those
 * setters on their own.
 */
package com.garlerix.simo.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivityModel_MembersInjector
    implements MembersInjector<MainActivityModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MainActivityModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MainActivityModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MainActivityModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MainActivityModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(MainActivityModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MainActivityModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
