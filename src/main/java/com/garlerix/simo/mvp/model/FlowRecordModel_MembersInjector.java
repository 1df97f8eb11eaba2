/*
 * Sets the injected fields of a FlowRecordModel that has already been built. injectMembers reads
 * the Gson and Application providers on each call. The static helpers are shared with
 * FlowRecordModel_Factory, which calls them right after construction.
 */
package com.garlerix.simo.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FlowRecordModel_MembersInjector implements MembersInjector<FlowRecordModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public FlowRecordModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<FlowRecordModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new FlowRecordModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(FlowRecordModel instance) {
    // Both providers are queried on every call, so injecting the same instance again replaces both
    // fields.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct write to a package-private field, so this helper only compiles inside the model's
   * package.
   */
  public static void injectMGson(FlowRecordModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(FlowRecordModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
