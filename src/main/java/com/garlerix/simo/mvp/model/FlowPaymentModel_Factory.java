/*
 * Produces FlowPaymentModel instances. get() forwards the three stored providers to
 * provideInstance, which constructs the model from a repository manager and then sets mGson and
 * mApplication through FlowPaymentModel_MembersInjector. Every get() builds a new model and
 * queries each provider again. create() only keeps the providers for later use.
 */
package com.garlerix.simo.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FlowPaymentModel_Factory implements Factory<FlowPaymentModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public FlowPaymentModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public FlowPaymentModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static FlowPaymentModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    // Construction has to come first. Until the two following injector calls run, the model's
    // injected fields are null.
    FlowPaymentModel instance = new FlowPaymentModel(repositoryManagerProvider.get());
    FlowPaymentModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FlowPaymentModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static FlowPaymentModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new FlowPaymentModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * No field injection happens here, so the caller gets a model with null mGson and mApplication.
   */
  public static FlowPaymentModel newFlowPaymentModel(IRepositoryManager repositoryManager) {
    return new FlowPaymentModel(repositoryManager);
  }
}
