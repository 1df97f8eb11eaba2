/*
 * Populates the Gson and Application fields of an existing AppRecordModel, either from saved
 * providers through injectMembers or from passed values through the static setters the factory
 * calls.
 */
package com.garlerix.simo.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppRecordModel_MembersInjector implements MembersInjector<AppRecordModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AppRecordModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AppRecordModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new AppRecordModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AppRecordModel instance) {
    // Both providers are called anew each time, so shared values depend on their scoping.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Sets the package-private field directly, which requires this class to share the model's
   * package.
   */
  public static void injectMGson(AppRecordModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(AppRecordModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
