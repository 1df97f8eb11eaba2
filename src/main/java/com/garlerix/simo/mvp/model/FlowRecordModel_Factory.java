/*
 * Supplies FlowRecordModel instances. provideInstance constructs the model with a repository
 * manager taken from its provider, then sets mGson and mApplication via
 * FlowRecordModel_MembersInjector. Each get() call repeats this and returns a new model. create()
 * only captures the providers, so resolution waits until get().
 */
package com.garlerix.simo.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FlowRecordModel_Factory implements Factory<FlowRecordModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public FlowRecordModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public FlowRecordModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static FlowRecordModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    // Fields can only be injected once the object exists, which is why construction happens before
    // the two injector calls.
    FlowRecordModel instance = new FlowRecordModel(repositoryManagerProvider.get());
    FlowRecordModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FlowRecordModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static FlowRecordModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new FlowRecordModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, leaving mGson and mApplication null on the result.
   */
  public static FlowRecordModel newFlowRecordModel(IRepositoryManager repositoryManager) {
    return new FlowRecordModel(repositoryManager);
  }
}
