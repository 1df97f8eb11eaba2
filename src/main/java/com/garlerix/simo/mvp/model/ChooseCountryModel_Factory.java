/*
 * Builds ChooseCountryModel instances for Dagger. get() takes a repository manager for the
 * constructor, then takes Gson and Application and hands them to
 * ChooseCountryModel_MembersInjector, which writes them into the new model. The providers are kept
 * from construction and queried again on each get(), so every call returns a new model. create()
 * is how the graph gets this factory, and newChooseCountryModel() only runs the constructor.
 */
package com.garlerix.simo.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChooseCountryModel_Factory implements Factory<ChooseCountryModel> {
  /**
   * Feeds the constructor and is read before the two field providers every time a model is built.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ChooseCountryModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ChooseCountryModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ChooseCountryModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Fields are set on an existing object, so construction comes first; Gson is injected ahead of
    // Application.
    ChooseCountryModel instance = new ChooseCountryModel(repositoryManagerProvider.get());
    ChooseCountryModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ChooseCountryModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ChooseCountryModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ChooseCountryModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model whose mGson and mApplication have not been set and are still null.
   */
  public static ChooseCountryModel newChooseCountryModel(IRepositoryManager repositoryManager) {
    return new ChooseCountryModel(repositoryManager);
  }
}
