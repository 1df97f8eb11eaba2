package com.garlerix.simo.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates MainActivityModel objects from just two providers, because the constructor takes no
 * arguments. provideInstance constructs the model and then sets its Gson and Application through
 * MainActivityModel_MembersInjector. Each get builds a new model.
 */
public final class MainActivityModel_Factory implements Factory<MainActivityModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MainActivityModel_Factory(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MainActivityModel get() {
    return provideInstance(mGsonProvider, mApplicationProvider);
  }

  public static MainActivityModel provideInstance(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    // Both fields are null until the two setter calls that follow.
    MainActivityModel instance = new MainActivityModel();
    MainActivityModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MainActivityModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MainActivityModel_Factory create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MainActivityModel_Factory(mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model whose Gson and Application have not been injected.
   */
  public static MainActivityModel newMainActivityModel() {
    return new MainActivityModel();
  }
}
