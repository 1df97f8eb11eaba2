/*
 * Builds KYCModel objects for dependency injection. get delegates to provideInstance, which passes
 * a repository manager to the constructor and then writes a Gson and an Application into the new
 * object's fields. The factory keeps only the three providers and no instance of its own, so every
 * get call constructs a fresh KYCModel and asks each provider again.
 */
package com.garlerix.simo.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KYCModel_Factory implements Factory<KYCModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public KYCModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public KYCModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static KYCModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The constructor runs before either field is written, so any code in it still sees mGson and
    // mApplication as null.
    KYCModel instance = new KYCModel(repositoryManagerProvider.get());
    KYCModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    KYCModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static KYCModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new KYCModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection entirely, so the caller must set the Gson and Application fields itself.
   */
  public static KYCModel newKYCModel(IRepositoryManager repositoryManager) {
    return new KYCModel(repositoryManager);
  }
}
