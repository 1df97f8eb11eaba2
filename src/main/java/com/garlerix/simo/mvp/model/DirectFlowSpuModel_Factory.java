/*
 * Supplies DirectFlowSpuModel instances to Dagger. get() forwards the three stored providers to
 * provideInstance, which first gets an IRepositoryManager for the constructor and then sets mGson
 * and mApplication through DirectFlowSpuModel_MembersInjector's static setters. Every get()
 * produces a separate model and asks each provider once, in the order repository manager, Gson,
 * Application; whether a provider returns a shared or a new object is decided by that provider.
 */
package com.garlerix.simo.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DirectFlowSpuModel_Factory implements Factory<DirectFlowSpuModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DirectFlowSpuModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public DirectFlowSpuModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static DirectFlowSpuModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The model must exist before either setter can write to it, so the constructor runs ahead of
    // both field assignments.
    DirectFlowSpuModel instance = new DirectFlowSpuModel(repositoryManagerProvider.get());
    DirectFlowSpuModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    DirectFlowSpuModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static DirectFlowSpuModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new DirectFlowSpuModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only constructs the model; with the empty constructor shown, mGson and mApplication are left
   * null.
   */
  public static DirectFlowSpuModel newDirectFlowSpuModel(IRepositoryManager repositoryManager) {
    return new DirectFlowSpuModel(repositoryManager);
  }
}
