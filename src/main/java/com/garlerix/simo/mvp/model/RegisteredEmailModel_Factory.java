/*
 * Builds RegisteredEmailModel instances: get() passes the three held providers to provideInstance,
 * which constructs the model with the repository manager and then sets its Gson and Application
 * fields through RegisteredEmailModel_MembersInjector. Construction has to come first because the
 * injector writes into an existing object. create() wraps the providers in a new factory, and
 * newRegisteredEmailModel() only runs the constructor.
 */
package com.garlerix.simo.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisteredEmailModel_Factory implements Factory<RegisteredEmailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RegisteredEmailModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public RegisteredEmailModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static RegisteredEmailModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Every call asks each provider for a value and builds a new model, and nothing is cached
    // here.
    RegisteredEmailModel instance = new RegisteredEmailModel(repositoryManagerProvider.get());
    RegisteredEmailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    RegisteredEmailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static RegisteredEmailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new RegisteredEmailModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Leaves mGson and mApplication null, so a caller using this path must fill them itself, for
   * example through the members injector.
   */
  public static RegisteredEmailModel newRegisteredEmailModel(
      IRepositoryManager repositoryManager) {
    return new RegisteredEmailModel(repositoryManager);
  }
}
