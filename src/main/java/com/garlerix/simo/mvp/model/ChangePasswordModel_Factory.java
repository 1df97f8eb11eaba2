/*
 * Builds ChangePasswordModel instances for Dagger. get() fetches a repository manager for the
 * constructor, then fetches Gson and Application and passes them to
 * ChangePasswordModel_MembersInjector so they are written into the new model. The three providers
 * are stored at construction and read afresh on every get(), so each call yields a new model.
 * create() is what the graph uses to obtain the factory, and newChangePasswordModel() performs
 * construction only.
 */
package com.garlerix.simo.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangePasswordModel_Factory implements Factory<ChangePasswordModel> {
  /**
   * Provides the constructor argument and is read before the Gson and Application providers on
   * each build.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ChangePasswordModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ChangePasswordModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ChangePasswordModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Field setters need an existing object, so construction comes first; Gson is injected, then
    // Application.
    ChangePasswordModel instance = new ChangePasswordModel(repositoryManagerProvider.get());
    ChangePasswordModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ChangePasswordModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ChangePasswordModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ChangePasswordModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only constructs, leaving mGson and mApplication null until a members injector sets them.
   */
  public static ChangePasswordModel newChangePasswordModel(IRepositoryManager repositoryManager) {
    return new ChangePasswordModel(repositoryManager);
  }
}
