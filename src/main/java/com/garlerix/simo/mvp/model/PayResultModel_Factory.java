/*
 * Supplies PayResultModel instances for Dagger. get delegates to provideInstance, which constructs
 * the model with the repository manager and then injects Gson and the Application into its fields
 * through PayResultModel_MembersInjector. create only wraps the providers; building waits until
 * get is called.
 */
package com.garlerix.simo.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayResultModel_Factory implements Factory<PayResultModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PayResultModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PayResultModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static PayResultModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The fields are set after construction, so they are null for the whole of the constructor
    // body.
    PayResultModel instance = new PayResultModel(repositoryManagerProvider.get());
    PayResultModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PayResultModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static PayResultModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PayResultModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection entirely, so the result has null Gson and Application.
   */
  public static PayResultModel newPayResultModel(IRepositoryManager repositoryManager) {
    return new PayResultModel(repositoryManager);
  }
}
