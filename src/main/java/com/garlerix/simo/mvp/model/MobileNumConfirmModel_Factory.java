/*
 * Creates MobileNumConfirmModel instances on demand from three providers. get passes them to the
 * static provideInstance, which fetches a repository manager for the constructor and then sets
 * Gson and Application through MobileNumConfirmModel_MembersInjector. create bundles the providers
 * into a factory, and newMobileNumConfirmModel only runs the constructor, leaving both injected
 * fields null.
 */
package com.garlerix.simo.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MobileNumConfirmModel_Factory implements Factory<MobileNumConfirmModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MobileNumConfirmModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MobileNumConfirmModel get() {
    // This method caches nothing, so each call builds a new model.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static MobileNumConfirmModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The three providers are queried in a fixed order: repository manager, then Gson, then
    // Application. If one throws, the rest are never queried and no model is returned.
    MobileNumConfirmModel instance = new MobileNumConfirmModel(repositoryManagerProvider.get());
    MobileNumConfirmModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MobileNumConfirmModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MobileNumConfirmModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MobileNumConfirmModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static MobileNumConfirmModel newMobileNumConfirmModel(
      IRepositoryManager repositoryManager) {
    return new MobileNumConfirmModel(repositoryManager);
  }
}
