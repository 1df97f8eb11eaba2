/*
 * Builds RegisteredMainModel instances: get() passes the three held providers to provideInstance,
 * which constructs the model with the repository manager and then sets its Gson and Application
 * fields through RegisteredMainModel_MembersInjector. Construction has to come first because the
 * injector writes into an existing object. create() wraps the providers in a new factory, and
 * newRegisteredMainModel() only runs the constructor.
 */
package com.garlerix.simo.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisteredMainModel_Factory implements Factory<RegisteredMainModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RegisteredMainModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public RegisteredMainModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static RegisteredMainModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Every call asks each provider for a value and builds a new model, and nothing is cached
    // here.
    RegisteredMainModel instance = new RegisteredMainModel(repositoryManagerProvider.get());
    RegisteredMainModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    RegisteredMainModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static RegisteredMainModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new RegisteredMainModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Leaves mGson and mApplication null, so a caller using this path must fill them itself, for
   * example through the members injector.
   */
  public static RegisteredMainModel newRegisteredMainModel(
      IRepositoryManager repositoryManager) {
    return new RegisteredMainModel(repositoryManager);
  }
}
