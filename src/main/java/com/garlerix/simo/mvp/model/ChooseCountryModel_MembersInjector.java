/*
 * Writes Gson and Application into a constructed ChooseCountryModel. injectMembers() reads the
 * providers stored at creation, and the static setters let ChooseCountryModel_Factory pass in
 * values it fetched itself.
 */
package com.garlerix.simo.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChooseCountryModel_MembersInjector implements MembersInjector<ChooseCountryModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ChooseCountryModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ChooseCountryModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ChooseCountryModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ChooseCountryModel instance) {
    // Gson first, then Application; each call fetches new values from the providers and replaces
    // the current ones.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the package-visible field directly; a null argument is kept as the field's value.
   */
  public static void injectMGson(ChooseCountryModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ChooseCountryModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
