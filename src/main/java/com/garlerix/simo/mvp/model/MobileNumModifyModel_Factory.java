/*
 * Supplies MobileNumModifyModel instances from three providers. get delegates to the static
 * provideInstance, which obtains a repository manager for the constructor and then sets Gson and
 * Application through MobileNumModifyModel_MembersInjector. create wraps the providers in a new
 * factory. newMobileNumModifyModel runs the constructor alone, so its result has both injected
 * fields null.
 */
package com.garlerix.simo.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MobileNumModifyModel_Factory implements Factory<MobileNumModifyModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MobileNumModifyModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MobileNumModifyModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static MobileNumModifyModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Providers are read in the order repository manager, Gson, Application. A failure in any of
    // them aborts the build, and none of the later providers are asked.
    MobileNumModifyModel instance = new MobileNumModifyModel(repositoryManagerProvider.get());
    MobileNumModifyModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MobileNumModifyModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MobileNumModifyModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Only stores the providers; no provider is queried until get or provideInstance runs.
    return new MobileNumModifyModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static MobileNumModifyModel newMobileNumModifyModel(IRepositoryManager repositoryManager) {
    return new MobileNumModifyModel(repositoryManager);
  }
}
