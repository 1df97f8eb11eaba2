/*
 * Sets the Gson and Application fields of a MobileNumConfirmModel. injectMembers reads one value
 * from each stored provider and forwards it to the matching static setter.
 * MobileNumConfirmModel_Factory calls those same setters directly after running the constructor,
 * so both routes assign the fields identically.
 */
package com.garlerix.simo.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MobileNumConfirmModel_MembersInjector
    implements MembersInjector<MobileNumConfirmModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MobileNumConfirmModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MobileNumConfirmModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MobileNumConfirmModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MobileNumConfirmModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(MobileNumConfirmModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Writes the field directly, so the field must stay reachable from this package; a null argument
   * is stored as is.
   */
  public static void injectMApplication(MobileNumConfirmModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
