/*
 * Fills the Gson and Application fields of a DirectFlowSpuModel that has already been created:
 * injectMembers draws a value from each stored provider and hands it to a static setter that
 * writes the field directly. DirectFlowSpuModel_Factory uses these same static setters after
 * construction, so both ways of producing a model set the fields identically, Gson before
 * Application.
 */
package com.garlerix.simo.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DirectFlowSpuModel_MembersInjector implements MembersInjector<DirectFlowSpuModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DirectFlowSpuModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<DirectFlowSpuModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new DirectFlowSpuModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(DirectFlowSpuModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(DirectFlowSpuModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(DirectFlowSpuModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
