/*
 * Writes Gson and Application into an existing ChangeAccountModel. injectMembers() reads both
 * stored providers, while the static setters serve ChangeAccountModel_Factory, which fetches the
 * values itself.
 */
package com.garlerix.simo.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangeAccountModel_MembersInjector implements MembersInjector<ChangeAccountModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ChangeAccountModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ChangeAccountModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ChangeAccountModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ChangeAccountModel instance) {
    // Order is Gson then Application; each call pulls the providers again and overwrites the
    // fields.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Sets the package-visible field directly; a null argument is stored unchanged.
   */
  public static void injectMGson(ChangeAccountModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ChangeAccountModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
