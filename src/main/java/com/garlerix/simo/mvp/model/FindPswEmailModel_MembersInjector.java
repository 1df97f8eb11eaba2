/*
 * Fills the two @Inject fields of an already built FindPswEmailModel. injectMembers reads the Gson
 * and Application providers on each call and writes the values through the static helpers. The
 * factory also calls those helpers right after it constructs a model.
 */
package com.garlerix.simo.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FindPswEmailModel_MembersInjector implements MembersInjector<FindPswEmailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public FindPswEmailModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<FindPswEmailModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new FindPswEmailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(FindPswEmailModel instance) {
    // Each call reads fresh provider values, so injecting the same instance again replaces both
    // fields. Gson is set before Application.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the package-private field directly, so this helper only compiles inside the model's
   * package.
   */
  public static void injectMGson(FindPswEmailModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(FindPswEmailModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
