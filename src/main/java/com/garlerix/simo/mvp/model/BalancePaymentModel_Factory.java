/*
 * Builds BalancePaymentModel instances for Dagger. get() first takes a repository manager from its
 * provider for the constructor, then takes Gson and Application and hands them to
 * BalancePaymentModel_MembersInjector to fill the model's fields. The three providers are captured
 * once at construction and read again on every get(), so each call builds a new model. create() is
 * how the graph obtains the factory, while newBalancePaymentModel() constructs without field
 * injection.
 */
package com.garlerix.simo.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BalancePaymentModel_Factory implements Factory<BalancePaymentModel> {
  /**
   * Feeds the constructor argument; it is read before either field provider on each build.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BalancePaymentModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public BalancePaymentModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static BalancePaymentModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The object must exist before its fields can be written, so construction comes first and Gson
    // is then set before Application.
    BalancePaymentModel instance = new BalancePaymentModel(repositoryManagerProvider.get());
    BalancePaymentModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BalancePaymentModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static BalancePaymentModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BalancePaymentModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs the constructor alone; mGson and mApplication stay null until an injector sets them.
   */
  public static BalancePaymentModel newBalancePaymentModel(IRepositoryManager repositoryManager) {
    return new BalancePaymentModel(repositoryManager);
  }
}
