/*
 * Makes PayWebModel instances for Dagger from three providers. The repository manager goes to the
 * constructor; Gson and the Application are injected afterwards through
 * PayWebModel_MembersInjector. create holds the providers only, and each get produces a separate
 * model.
 */
package com.garlerix.simo.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayWebModel_Factory implements Factory<PayWebModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PayWebModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PayWebModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static PayWebModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Because injection follows construction, the constructor cannot read mGson or mApplication.
    PayWebModel instance = new PayWebModel(repositoryManagerProvider.get());
    PayWebModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PayWebModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static PayWebModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PayWebModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Uses the constructor only, so both injected fields remain null on the returned model.
   */
  public static PayWebModel newPayWebModel(IRepositoryManager repositoryManager) {
    return new PayWebModel(repositoryManager);
  }
}
