/*
 * Creates PayMent2C2PModel objects for Dagger. The repository manager provider supplies the
 * constructor argument; the Gson and Application providers are then applied to fields through
 * PayMent2C2PModel_MembersInjector. create just keeps the three providers, and every get builds a
 * separate model by calling provideInstance.
 */
package com.garlerix.simo.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayMent2C2PModel_Factory implements Factory<PayMent2C2PModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PayMent2C2PModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PayMent2C2PModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static PayMent2C2PModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The instance exists before its fields are set, so during construction both injected fields
    // hold null.
    PayMent2C2PModel instance = new PayMent2C2PModel(repositoryManagerProvider.get());
    PayMent2C2PModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PayMent2C2PModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static PayMent2C2PModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PayMent2C2PModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model with the constructor alone; mGson and mApplication stay null unless injected
   * later.
   */
  public static PayMent2C2PModel newPayMent2C2PModel(IRepositoryManager repositoryManager) {
    return new PayMent2C2PModel(repositoryManager);
  }
}
