/*
 * Makes AppSkuModel objects: get fetches the repository manager from its provider, builds the
 * model, then sets the Gson and Application fields via the members injector. With only providers
 * stored, each get call yields a new model.
 */
package com.garlerix.simo.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppSkuModel_Factory implements Factory<AppSkuModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AppSkuModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AppSkuModel get() {
    // Uses the static builder so the steps are shared with callers that have no factory.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static AppSkuModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The model must exist before its fields can be injected, hence this order.
    AppSkuModel instance = new AppSkuModel(repositoryManagerProvider.get());
    AppSkuModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AppSkuModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AppSkuModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Saves the providers as they are; nothing is resolved until get.
    return new AppSkuModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Creates a model without field injection; mGson and mApplication remain null until
   * injectMembers runs.
   */
  public static AppSkuModel newAppSkuModel(IRepositoryManager repositoryManager) {
    return new AppSkuModel(repositoryManager);
  }
}
