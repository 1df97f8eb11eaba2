/*
 * Creates WalletRecordModel objects on demand: get hands its three stored providers to
 * provideInstance, which builds the model from the repository manager and then sets its Gson and
 * Application fields through WalletRecordModel_MembersInjector. Every get call constructs a new
 * model and calls each provider once.
 */
package com.garlerix.simo.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WalletRecordModel_Factory implements Factory<WalletRecordModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WalletRecordModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public WalletRecordModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static WalletRecordModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The constructor runs first because the two field injections need an existing instance to
    // write into.
    WalletRecordModel instance = new WalletRecordModel(repositoryManagerProvider.get());
    WalletRecordModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    WalletRecordModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; none of them is called until get runs.
   */
  public static WalletRecordModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new WalletRecordModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs just the constructor, so mGson and mApplication stay null unless injected separately.
   */
  public static WalletRecordModel newWalletRecordModel(IRepositoryManager repositoryManager) {
    return new WalletRecordModel(repositoryManager);
  }
}
