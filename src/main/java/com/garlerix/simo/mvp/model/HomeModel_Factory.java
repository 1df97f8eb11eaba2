/*
 * Builds HomeModel objects from two providers, with no repository manager because HomeModel's
 * constructor takes no arguments. get() passes both providers to provideInstance. That method
 * creates a new model and then sets Gson and Application through HomeModel_MembersInjector.
 */
package com.garlerix.simo.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeModel_Factory implements Factory<HomeModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public HomeModel_Factory(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public HomeModel get() {
    return provideInstance(mGsonProvider, mApplicationProvider);
  }

  public static HomeModel provideInstance(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    // The fields can only be injected once the object exists. They are unset at this point.
    HomeModel instance = new HomeModel();
    HomeModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    HomeModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static HomeModel_Factory create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new HomeModel_Factory(mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model without injected fields. The caller must set Gson and Application.
   */
  public static HomeModel newHomeModel() {
    return new HomeModel();
  }
}
