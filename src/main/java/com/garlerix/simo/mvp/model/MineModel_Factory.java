/*
 * Builds MineModel instances for Dagger. get delegates to the static provideInstance, which calls
 * the no-argument constructor and then sets the two fields through MineModel_MembersInjector.
 * create wraps the two providers in a factory, while newMineModel returns a bare instance with no
 * fields set.
 */
package com.garlerix.simo.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MineModel_Factory implements Factory<MineModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MineModel_Factory(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MineModel get() {
    return provideInstance(mGsonProvider, mApplicationProvider);
  }

  public static MineModel provideInstance(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    // Fields are set only after the constructor returns, so the constructor cannot rely on mGson
    // or mApplication.
    MineModel instance = new MineModel();
    MineModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MineModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MineModel_Factory create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MineModel_Factory(mGsonProvider, mApplicationProvider);
  }

  public static MineModel newMineModel() {
    return new MineModel();
  }
}
