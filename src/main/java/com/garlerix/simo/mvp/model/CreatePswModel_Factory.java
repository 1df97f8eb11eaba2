/*
 * Supplies CreatePswModel instances to Dagger. get() hands the three stored providers to
 * provideInstance, which obtains an IRepositoryManager for the constructor and then sets mGson and
 * mApplication through CreatePswModel_MembersInjector's static setters. Each get() produces a new
 * model and asks each provider once, in the order repository manager, Gson, Application; reuse of
 * the provided objects is decided by the providers, not here.
 */
package com.garlerix.simo.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreatePswModel_Factory implements Factory<CreatePswModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CreatePswModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CreatePswModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static CreatePswModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The constructor runs before the two setters because the fields can only be written on an
    // existing instance.
    CreatePswModel instance = new CreatePswModel(repositoryManagerProvider.get());
    CreatePswModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CreatePswModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CreatePswModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CreatePswModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Calls only the empty constructor, so the returned model has mGson and mApplication still null.
   */
  public static CreatePswModel newCreatePswModel(IRepositoryManager repositoryManager) {
    return new CreatePswModel(repositoryManager);
  }
}
