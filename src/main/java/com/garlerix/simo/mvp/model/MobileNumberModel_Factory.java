/*
 * Creates MobileNumberModel instances for Dagger. get passes the stored providers to the static
 * provideInstance, which builds the model with a repository manager and then sets Gson and
 * Application using MobileNumberModel_MembersInjector. create constructs a factory around the
 * providers, and newMobileNumberModel only calls the constructor, leaving both fields null.
 */
package com.garlerix.simo.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MobileNumberModel_Factory implements Factory<MobileNumberModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MobileNumberModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MobileNumberModel get() {
    // No caching occurs here: each call creates a new model and reads every provider again.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static MobileNumberModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The repository manager is fetched first for the constructor, and Gson and Application
    // follow. An exception from an earlier provider stops the later ones from being read.
    MobileNumberModel instance = new MobileNumberModel(repositoryManagerProvider.get());
    MobileNumberModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MobileNumberModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MobileNumberModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MobileNumberModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static MobileNumberModel newMobileNumberModel(IRepositoryManager repositoryManager) {
    return new MobileNumberModel(repositoryManager);
  }
}
