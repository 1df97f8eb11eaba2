/*
 * Writes the Gson and Application fields into an already built CreatePswModel: injectMembers takes
 * one value from each stored provider and gives it to a static setter that assigns the field
 * directly. CreatePswModel_Factory calls the same static setters after construction, so either way
 * of making a model sets the fields identically, Gson before Application.
 */
package com.garlerix.simo.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreatePswModel_MembersInjector implements MembersInjector<CreatePswModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CreatePswModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CreatePswModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CreatePswModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CreatePswModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(CreatePswModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(CreatePswModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
