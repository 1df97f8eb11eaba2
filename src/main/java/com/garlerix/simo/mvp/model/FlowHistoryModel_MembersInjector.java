/*
 * Writes Gson and Application into the @Inject fields of an existing FlowHistoryModel.
 * injectMembers takes both values from the stored providers on each call. The static helpers are
 * shared with FlowHistoryModel_Factory, which calls them right after construction.
 */
package com.garlerix.simo.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FlowHistoryModel_MembersInjector implements MembersInjector<FlowHistoryModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public FlowHistoryModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<FlowHistoryModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new FlowHistoryModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(FlowHistoryModel instance) {
    // Both providers are read again on every call, so injecting the same instance twice overwrites
    // the earlier values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct assignment to a package-private field, which ties this helper to the model's package.
   */
  public static void injectMGson(FlowHistoryModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(FlowHistoryModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
