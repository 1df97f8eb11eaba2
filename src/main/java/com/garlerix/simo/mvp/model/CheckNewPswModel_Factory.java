/*
 * Builds CheckNewPswModel instances for Dagger. get() pulls a repository manager for the
 * constructor, then pulls Gson and Application and passes them to CheckNewPswModel_MembersInjector
 * to fill the new model's fields. The providers are fixed at construction and read on each get(),
 * so every call creates a new model. create() wires the factory into the graph, while
 * newCheckNewPswModel() constructs without setting the fields.
 */
package com.garlerix.simo.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckNewPswModel_Factory implements Factory<CheckNewPswModel> {
  /**
   * Provides the constructor argument and is read first on each build, ahead of both field
   * providers.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CheckNewPswModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CheckNewPswModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static CheckNewPswModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The constructor must run before the setters can write fields; Gson is set, then Application.
    CheckNewPswModel instance = new CheckNewPswModel(repositoryManagerProvider.get());
    CheckNewPswModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CheckNewPswModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CheckNewPswModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CheckNewPswModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Construction only; mGson and mApplication remain null on the returned model.
   */
  public static CheckNewPswModel newCheckNewPswModel(IRepositoryManager repositoryManager) {
    return new CheckNewPswModel(repositoryManager);
  }
}
