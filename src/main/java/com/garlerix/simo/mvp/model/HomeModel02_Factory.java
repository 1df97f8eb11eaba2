/*
 * Produces HomeModel02 instances. It builds each with a repository manager, then fills Gson and
 * Application through HomeModel02_MembersInjector's static setters. Each get() reads all three
 * stored providers again and returns a new model. create() wraps the providers into a factory.
 */
package com.garlerix.simo.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeModel02_Factory implements Factory<HomeModel02> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public HomeModel02_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public HomeModel02 get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static HomeModel02 provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Construction must come first; only after it can the following two lines set the injected
    // fields.
    HomeModel02 instance =
        new HomeModel02(repositoryManagerProvider.get());
    HomeModel02_MembersInjector.injectMGson(instance, mGsonProvider.get());
    HomeModel02_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static HomeModel02_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new HomeModel02_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Plain construction with no field injection, so mGson and mApplication are not set on the
   * result.
   */
  public static HomeModel02 newHomeModel02(IRepositoryManager repositoryManager) {
    return new HomeModel02(repositoryManager);
  }
}
