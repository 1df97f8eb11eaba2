/*
 * Supplies ChooseSimModel instances to Dagger. get() passes the three stored providers to
 * provideInstance, which first gets an IRepositoryManager for the constructor and then sets mGson
 * and mApplication through ChooseSimModel_MembersInjector's static setters. Each get() builds a
 * fresh model and asks each provider once, in the order repository manager, Gson, Application;
 * whether a provider hands back a shared object depends on that provider.
 */
package com.garlerix.simo.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChooseSimModel_Factory implements Factory<ChooseSimModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ChooseSimModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ChooseSimModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ChooseSimModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    // Constructor injection must precede field injection, because the fields can only be written
    // on an instance that already exists.
    ChooseSimModel instance = new ChooseSimModel(repositoryManagerProvider.get());
    ChooseSimModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ChooseSimModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ChooseSimModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ChooseSimModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs only the empty constructor, so mGson and mApplication stay null until something injects
   * them.
   */
  public static ChooseSimModel newChooseSimModel(IRepositoryManager repositoryManager) {
    return new ChooseSimModel(repositoryManager);
  }
}
