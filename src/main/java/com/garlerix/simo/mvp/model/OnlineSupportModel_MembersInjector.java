/*
 * Fills the two injected fields of an already constructed OnlineSupportModel from stored
 * providers. The static setters assign the fields directly, so those fields must stay visible
 * within the package; the factory calls the setters itself rather than going through
 * injectMembers.
 */
package com.garlerix.simo.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnlineSupportModel_MembersInjector implements MembersInjector<OnlineSupportModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OnlineSupportModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<OnlineSupportModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new OnlineSupportModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(OnlineSupportModel instance) {
    // Each call asks both providers again and overwrites whatever the instance held, including
    // values cleared by onDestroy.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(OnlineSupportModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(OnlineSupportModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
