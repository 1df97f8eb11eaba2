/*
 * Builds ExploreActivityModel instances. get() passes the providers it stores to provideInstance,
 * which calls the constructor with a repository manager and then sets the Gson and Application
 * fields through ExploreActivityModel_MembersInjector. Each call makes a new model; scoping, if
 * any, has to come from whatever wraps this factory.
 */
package com.garlerix.simo.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExploreActivityModel_Factory implements Factory<ExploreActivityModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ExploreActivityModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ExploreActivityModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Construction comes before the two field writes because they need the instance; providers are
   * read in the order repository manager, Gson, Application.
   */
  public static ExploreActivityModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    ExploreActivityModel instance = new ExploreActivityModel(repositoryManagerProvider.get());
    ExploreActivityModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ExploreActivityModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Keeps the three providers without calling them, so nothing is resolved before get().
   */
  public static ExploreActivityModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ExploreActivityModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Uses the constructor alone, skipping field injection, so the Gson and Application fields stay
   * unset unless the caller sets them.
   */
  public static ExploreActivityModel newExploreActivityModel(
      IRepositoryManager repositoryManager) {
    return new ExploreActivityModel(repositoryManager);
  }
}
