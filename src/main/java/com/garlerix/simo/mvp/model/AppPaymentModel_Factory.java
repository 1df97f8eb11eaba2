/*
 * Produces AppPaymentModel objects: get takes the repository manager from its provider, calls the
 * constructor, then fills the Gson and Application fields through the members injector. Because
 * only providers are kept, each get call returns a new model.
 */
package com.garlerix.simo.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppPaymentModel_Factory implements Factory<AppPaymentModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AppPaymentModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AppPaymentModel get() {
    // Routes through the static builder, so the construction steps exist in one place.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static AppPaymentModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The constructor runs before any field is set, because field injection needs an existing
    // instance.
    AppPaymentModel instance = new AppPaymentModel(repositoryManagerProvider.get());
    AppPaymentModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AppPaymentModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AppPaymentModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Stores the providers only; none is called until get.
    return new AppPaymentModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, leaving mGson and mApplication null until injectMembers is applied.
   */
  public static AppPaymentModel newAppPaymentModel(IRepositoryManager repositoryManager) {
    return new AppPaymentModel(repositoryManager);
  }
}
