/*
 * Creates AppRecordModel objects: get obtains the repository manager from its provider, constructs
 * the model, then sets the Gson and Application fields through the members injector. The factory
 * keeps providers, not values, so each get call builds a new model.
 */
package com.garlerix.simo.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppRecordModel_Factory implements Factory<AppRecordModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AppRecordModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AppRecordModel get() {
    // Hands off to the static builder so the construction order is defined once.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static AppRecordModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Construction precedes field injection, since the fields belong to the instance made here.
    AppRecordModel instance = new AppRecordModel(repositoryManagerProvider.get());
    AppRecordModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AppRecordModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AppRecordModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Keeps the providers without invoking them; lookups wait until get.
    return new AppRecordModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model whose mGson and mApplication stay null, as no field injection is done here.
   */
  public static AppRecordModel newAppRecordModel(IRepositoryManager repositoryManager) {
    return new AppRecordModel(repositoryManager);
  }
}
