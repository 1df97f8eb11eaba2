/*
 * Assigns the Gson and Application fields of a MobileNumModifyModel. injectMembers draws values
 * from the stored providers, while the static setters take explicit values.
 * MobileNumModifyModel_Factory calls those static setters after construction, so both paths write
 * the fields the same way.
 */
package com.garlerix.simo.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MobileNumModifyModel_MembersInjector
    implements MembersInjector<MobileNumModifyModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MobileNumModifyModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MobileNumModifyModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MobileNumModifyModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MobileNumModifyModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(MobileNumModifyModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MobileNumModifyModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
