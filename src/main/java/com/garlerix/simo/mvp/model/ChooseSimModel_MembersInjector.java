/*
 * Injects an existing ChooseSimModel's Gson and Application fields: injectMembers pulls one value
 * from each stored provider and hands it to a static setter that assigns the field directly.
 * ChooseSimModel_Factory calls these same setters right after construction, so a factory-built
 * model and a member-injected one get their fields set the same way and in the same order.
 */
package com.garlerix.simo.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChooseSimModel_MembersInjector implements MembersInjector<ChooseSimModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ChooseSimModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ChooseSimModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ChooseSimModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ChooseSimModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ChooseSimModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ChooseSimModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
