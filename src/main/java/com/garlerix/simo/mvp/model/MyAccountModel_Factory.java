/*
 * Produces MyAccountModel instances. get forwards its three stored providers to the static
 * provideInstance, which constructs the model with a repository manager and then assigns Gson and
 * Application through MyAccountModel_MembersInjector. create wraps the providers in a new factory.
 * newMyAccountModel performs construction only and returns a model whose two injected fields are
 * null.
 */
package com.garlerix.simo.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyAccountModel_Factory implements Factory<MyAccountModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyAccountModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MyAccountModel get() {
    // Every call builds a separate model, since nothing is cached in this factory.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static MyAccountModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Injection follows construction, so the constructor cannot read mGson or mApplication. The
    // providers are queried in the order repository manager, Gson, Application.
    MyAccountModel instance = new MyAccountModel(repositoryManagerProvider.get());
    MyAccountModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MyAccountModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MyAccountModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MyAccountModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static MyAccountModel newMyAccountModel(IRepositoryManager repositoryManager) {
    return new MyAccountModel(repositoryManager);
  }
}
