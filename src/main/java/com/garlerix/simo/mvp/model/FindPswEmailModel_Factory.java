/*
 * Builds FindPswEmailModel instances for the dependency graph. get() delegates to provideInstance,
 * which constructs the model with a repository manager and then sets its Gson and Application
 * fields through FindPswEmailModel_MembersInjector. Every call creates a new model and reads all
 * three providers again, so any sharing of instances depends on the providers or on a scope around
 * this factory.
 */
package com.garlerix.simo.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FindPswEmailModel_Factory implements Factory<FindPswEmailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public FindPswEmailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public FindPswEmailModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static FindPswEmailModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    // The constructor must run first because field injection needs an existing object, so mGson
    // and mApplication are null until the next two lines fill them.
    FindPswEmailModel instance = new FindPswEmailModel(repositoryManagerProvider.get());
    FindPswEmailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FindPswEmailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only stores the providers. None of them is queried until get() is called.
   */
  public static FindPswEmailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new FindPswEmailModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, so the returned model keeps null mGson and mApplication unless the
   * caller sets them.
   */
  public static FindPswEmailModel newFindPswEmailModel(IRepositoryManager repositoryManager) {
    return new FindPswEmailModel(repositoryManager);
  }
}
