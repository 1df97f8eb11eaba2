/*
 * Builds ChangeAccountModel instances for Dagger. get() takes a repository manager for the
 * constructor, then takes Gson and Application and passes them to
 * ChangeAccountModel_MembersInjector, which writes them into the new model's fields. The providers
 * are kept from construction and read on each get(), so every call produces a new model. create()
 * is how the graph obtains this factory, and newChangeAccountModel() only runs the constructor.
 */
package com.garlerix.simo.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangeAccountModel_Factory implements Factory<ChangeAccountModel> {
  /**
   * Source of the constructor argument, fetched ahead of the two field values on every build.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ChangeAccountModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ChangeAccountModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ChangeAccountModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The constructor runs first because the field setters need an existing object; Gson is then
    // injected before Application.
    ChangeAccountModel instance = new ChangeAccountModel(repositoryManagerProvider.get());
    ChangeAccountModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ChangeAccountModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ChangeAccountModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ChangeAccountModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs only the constructor, so the returned model's mGson and mApplication are still null.
   */
  public static ChangeAccountModel newChangeAccountModel(IRepositoryManager repositoryManager) {
    return new ChangeAccountModel(repositoryManager);
  }
}
