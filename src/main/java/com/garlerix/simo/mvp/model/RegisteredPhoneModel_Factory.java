/*
 * Builds RegisteredPhoneModel instances: get() passes the three held providers to provideInstance,
 * which constructs the model with the repository manager and then sets its Gson and Application
 * fields through RegisteredPhoneModel_MembersInjector. Construction has to come first because the
 * injector writes into an existing object. create() wraps the providers in a new factory, and
 * newRegisteredPhoneModel() only runs the constructor.
 */
package com.garlerix.simo.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisteredPhoneModel_Factory implements Factory<RegisteredPhoneModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RegisteredPhoneModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public RegisteredPhoneModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static RegisteredPhoneModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Every call asks each provider for a value and builds a new model, and nothing is cached
    // here.
    RegisteredPhoneModel instance = new RegisteredPhoneModel(repositoryManagerProvider.get());
    RegisteredPhoneModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    RegisteredPhoneModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static RegisteredPhoneModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new RegisteredPhoneModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Leaves mGson and mApplication null, so a caller using this path must fill them itself, for
   * example through the members injector.
   */
  public static RegisteredPhoneModel newRegisteredPhoneModel(
      IRepositoryManager repositoryManager) {
    return new RegisteredPhoneModel(repositoryManager);
  }
}
