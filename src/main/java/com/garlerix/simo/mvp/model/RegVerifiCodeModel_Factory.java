/*
 * Builds RegVerifiCodeModel instances for Dagger. provideInstance passes the repository manager to
 * the constructor and then sets Gson and the Application through
 * RegVerifiCodeModel_MembersInjector; get runs it on every call, so each call yields a new model,
 * and create merely records the three providers.
 */
package com.garlerix.simo.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegVerifiCodeModel_Factory implements Factory<RegVerifiCodeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RegVerifiCodeModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public RegVerifiCodeModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static RegVerifiCodeModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Construction precedes injection, so both injected fields are null inside the constructor.
    RegVerifiCodeModel instance = new RegVerifiCodeModel(repositoryManagerProvider.get());
    RegVerifiCodeModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    RegVerifiCodeModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static RegVerifiCodeModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new RegVerifiCodeModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model built by its constructor alone, without Gson or the Application.
   */
  public static RegVerifiCodeModel newRegVerifiCodeModel(IRepositoryManager repositoryManager) {
    return new RegVerifiCodeModel(repositoryManager);
  }
}
