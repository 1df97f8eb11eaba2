/*
 * Creates FlowHistoryModel objects on request. provideInstance builds the model with a repository
 * manager from its provider, then fills mGson and mApplication through
 * FlowHistoryModel_MembersInjector. get() repeats all of this on each call and returns a separate
 * instance each time. create() only wraps the providers, so no dependency is resolved until the
 * first get().
 */
package com.garlerix.simo.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FlowHistoryModel_Factory implements Factory<FlowHistoryModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public FlowHistoryModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public FlowHistoryModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static FlowHistoryModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    // The fields can only be written once the object exists, which is why construction comes
    // before the two injector calls.
    FlowHistoryModel instance = new FlowHistoryModel(repositoryManagerProvider.get());
    FlowHistoryModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FlowHistoryModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static FlowHistoryModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new FlowHistoryModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Bypasses field injection, so mGson and mApplication remain null on this instance.
   */
  public static FlowHistoryModel newFlowHistoryModel(IRepositoryManager repositoryManager) {
    return new FlowHistoryModel(repositoryManager);
  }
}
