/*
 * Supplies DirectDpSpuModel instances to Dagger. get() passes the three stored providers to
 * provideInstance, which builds the model from an IRepositoryManager and then fills mGson and
 * mApplication through DirectDpSpuModel_MembersInjector's static setters. Each get() creates a
 * fresh model and asks each provider exactly once, repository manager first, then Gson, then
 * Application; whether the same objects come back each time is up to those providers.
 */
package com.garlerix.simo.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DirectDpSpuModel_Factory implements Factory<DirectDpSpuModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DirectDpSpuModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public DirectDpSpuModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static DirectDpSpuModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Construction has to come first, because both setters write fields on the instance it
    // returns.
    DirectDpSpuModel instance = new DirectDpSpuModel(repositoryManagerProvider.get());
    DirectDpSpuModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    DirectDpSpuModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static DirectDpSpuModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new DirectDpSpuModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection; since the shown constructor is empty, mGson and mApplication stay null
   * on the result.
   */
  public static DirectDpSpuModel newDirectDpSpuModel(IRepositoryManager repositoryManager) {
    return new DirectDpSpuModel(repositoryManager);
  }
}
