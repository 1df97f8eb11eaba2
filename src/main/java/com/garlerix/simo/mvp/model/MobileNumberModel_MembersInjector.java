/*
 * Sets mGson and mApplication on a MobileNumberModel. injectMembers fetches a value from each
 * stored provider and hands it to the corresponding static setter. MobileNumberModel_Factory calls
 * the same setters straight after construction, so both routes write the fields the same way.
 */
package com.garlerix.simo.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MobileNumberModel_MembersInjector implements MembersInjector<MobileNumberModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MobileNumberModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MobileNumberModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MobileNumberModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MobileNumberModel instance) {
    // Gson is set first; if the Application provider then throws, the model is left with Gson set
    // and Application unchanged.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(MobileNumberModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MobileNumberModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
