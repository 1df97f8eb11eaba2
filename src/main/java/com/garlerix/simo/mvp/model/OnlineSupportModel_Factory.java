/*
 * Builds OnlineSupportModel instances for Dagger from three providers: the repository manager
 * feeds the constructor, then Gson and the Application are written into fields through the members
 * injector. create only stores the providers without building anything, while each get call runs
 * provideInstance and so creates a new model, asking every provider again.
 */
package com.garlerix.simo.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnlineSupportModel_Factory implements Factory<OnlineSupportModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OnlineSupportModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public OnlineSupportModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static OnlineSupportModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Construction comes first, so mGson and mApplication are still null while the constructor
    // body runs and cannot be relied on there.
    OnlineSupportModel instance = new OnlineSupportModel(repositoryManagerProvider.get());
    OnlineSupportModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    OnlineSupportModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static OnlineSupportModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new OnlineSupportModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Calls only the constructor; the returned model has no Gson or Application until a members
   * injector fills them in.
   */
  public static OnlineSupportModel newOnlineSupportModel(IRepositoryManager repositoryManager) {
    return new OnlineSupportModel(repositoryManager);
  }
}
