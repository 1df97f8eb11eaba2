/*
 * Produces FlowShopModel instances. get() passes the stored providers to provideInstance, which
 * builds the model from a repository manager and then fills mGson and mApplication through
 * FlowShopModel_MembersInjector. A new model is created on every call, and each provider is read
 * again. create() only stores the providers.
 */
package com.garlerix.simo.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FlowShopModel_Factory implements Factory<FlowShopModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public FlowShopModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public FlowShopModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static FlowShopModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    // The object has to exist before its fields can be written, so the injected fields stay null
    // until the next two calls.
    FlowShopModel instance = new FlowShopModel(repositoryManagerProvider.get());
    FlowShopModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FlowShopModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static FlowShopModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new FlowShopModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * No field injection happens here, so mGson and mApplication remain null.
   */
  public static FlowShopModel newFlowShopModel(IRepositoryManager repositoryManager) {
    return new FlowShopModel(repositoryManager);
  }
}
