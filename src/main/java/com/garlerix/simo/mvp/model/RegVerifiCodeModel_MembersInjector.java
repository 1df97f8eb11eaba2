/*
 * Puts Gson and the Application into the fields of a RegVerifiCodeModel that already exists.
 * injectMembers obtains both from stored providers; the static setters take the values directly,
 * serve the factory, and need the fields to stay visible within the package.
 */
package com.garlerix.simo.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegVerifiCodeModel_MembersInjector implements MembersInjector<RegVerifiCodeModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RegVerifiCodeModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<RegVerifiCodeModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new RegVerifiCodeModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(RegVerifiCodeModel instance) {
    // Calling this again asks both providers anew and overwrites the fields, even after onDestroy
    // has cleared them.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(RegVerifiCodeModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(RegVerifiCodeModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
