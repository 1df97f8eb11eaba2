/*
 * Injects a Gson and an Application into an existing LocalWebViewModel. injectMembers pulls one
 * value from each stored provider and passes it to the matching static setter, which
 * LocalWebViewModel_Factory also calls after construction.
 */
package com.garlerix.simo.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocalWebViewModel_MembersInjector implements MembersInjector<LocalWebViewModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LocalWebViewModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<LocalWebViewModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new LocalWebViewModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(LocalWebViewModel instance) {
    // The Gson provider is queried before the Application provider; if the first get throws, the
    // second field is never written.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the field directly with no null check, so a null instance throws NullPointerException.
   */
  public static void injectMGson(LocalWebViewModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(LocalWebViewModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
