/*
 * Writes the Gson and Application fields of a MyAccountModel. injectMembers pulls a value from
 * each stored provider and forwards it to the matching static setter. MyAccountModel_Factory calls
 * those setters directly once the model is constructed.
 */
package com.garlerix.simo.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyAccountModel_MembersInjector implements MembersInjector<MyAccountModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyAccountModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MyAccountModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MyAccountModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MyAccountModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(MyAccountModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MyAccountModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
