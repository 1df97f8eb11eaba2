/*
 * Creates LocalWebViewModel instances: get forwards the stored providers to provideInstance, which
 * constructs the model with a repository manager and then sets its Gson and Application fields
 * through LocalWebViewModel_MembersInjector. No instance is cached here, so repeated get calls
 * each build a new model and query every provider anew.
 */
package com.garlerix.simo.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocalWebViewModel_Factory implements Factory<LocalWebViewModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LocalWebViewModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public LocalWebViewModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static LocalWebViewModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Construction must come first because the two setters need an existing object; the fields
    // stay unset until the next two lines run.
    LocalWebViewModel instance = new LocalWebViewModel(repositoryManagerProvider.get());
    LocalWebViewModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    LocalWebViewModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; a null provider is not rejected here and fails with
   * NullPointerException at the first get.
   */
  public static LocalWebViewModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LocalWebViewModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor-only path: neither setter runs, so the fields are left to the caller.
   */
  public static LocalWebViewModel newLocalWebViewModel(IRepositoryManager repositoryManager) {
    return new LocalWebViewModel(repositoryManager);
  }
}
