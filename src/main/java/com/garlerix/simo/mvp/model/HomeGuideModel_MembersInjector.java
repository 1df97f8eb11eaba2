/*
 * Sets a HomeGuideModel's Gson and Application fields after construction. Each injectMembers run
 * gets one value from each provider and hands it to a static setter. HomeGuideModel_Factory calls
 * those setters itself when building a model. They write the package-private fields straight from
 * this package.
 */
package com.garlerix.simo.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeGuideModel_MembersInjector implements MembersInjector<HomeGuideModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public HomeGuideModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<HomeGuideModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new HomeGuideModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(HomeGuideModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Plain assignment. A later call or onDestroy can replace the value.
   */
  public static void injectMGson(HomeGuideModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(HomeGuideModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
