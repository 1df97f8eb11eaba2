/*
 * Builds SplashModel instances from two providers: the no-argument constructor runs first, then
 * the Gson and Application fields are set through SplashModel_MembersInjector. create() wraps the
 * providers in a factory, and newSplashModel() constructs without filling either field.
 */
package com.garlerix.simo.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashModel_Factory implements Factory<SplashModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SplashModel_Factory(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SplashModel get() {
    return provideInstance(mGsonProvider, mApplicationProvider);
  }

  public static SplashModel provideInstance(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // No repository manager is needed because SplashModel's constructor takes no arguments, and a
    // fresh model is built on each call.
    SplashModel instance = new SplashModel();
    SplashModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SplashModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SplashModel_Factory create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SplashModel_Factory(mGsonProvider, mApplicationProvider);
  }

  public static SplashModel newSplashModel() {
    return new SplashModel();
  }
}
