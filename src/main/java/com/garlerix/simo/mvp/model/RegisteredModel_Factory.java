/*
 * Builds RegisteredModel instances: get() passes the three held providers to provideInstance,
 * which constructs the model with the repository manager and then sets its Gson and Application
 * fields through RegisteredModel_MembersInjector. Construction has to come first because the
 * injector writes into an existing object. create() wraps the providers in a new factory, and
 * newRegisteredModel() only runs the constructor.
 */
package com.garlerix.simo.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisteredModel_Factory implements Factory<RegisteredModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RegisteredModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public RegisteredModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static RegisteredModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Every call asks each provider for a value and builds a new model, and nothing is cached
    // here.
    RegisteredModel instance = new RegisteredModel(repositoryManagerProvider.get());
    RegisteredModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    RegisteredModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static RegisteredModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new RegisteredModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Leaves mGson and mApplication null, so a caller using this path must fill them itself.
   */
  public static RegisteredModel newRegisteredModel(IRepositoryManager repositoryManager) {
    return new RegisteredModel(repositoryManager);
  }
}
