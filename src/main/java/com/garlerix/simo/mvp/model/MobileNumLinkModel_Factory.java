/*
 * Produces MobileNumLinkModel instances from providers of a repository manager, Gson and the
 * Application. get forwards to the static provideInstance, which constructs the model with the
 * repository manager and then fills the two fields via MobileNumLinkModel_MembersInjector.
 * newMobileNumLinkModel performs only the construction step and leaves both fields null.
 */
package com.garlerix.simo.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MobileNumLinkModel_Factory implements Factory<MobileNumLinkModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MobileNumLinkModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MobileNumLinkModel get() {
    // Nothing is cached here, so every call yields a fresh model and queries all three providers
    // again.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static MobileNumLinkModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Construction precedes injection: the constructor sees only the repository manager, and mGson
    // and mApplication are assigned afterward.
    MobileNumLinkModel instance = new MobileNumLinkModel(repositoryManagerProvider.get());
    MobileNumLinkModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MobileNumLinkModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MobileNumLinkModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MobileNumLinkModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static MobileNumLinkModel newMobileNumLinkModel(IRepositoryManager repositoryManager) {
    return new MobileNumLinkModel(repositoryManager);
  }
}
