/*
 * Creates EmailConfirmModel objects for Dagger. get() passes the three stored providers to
 * provideInstance, which builds the model with a repository manager and then fills its Gson and
 * Application fields through EmailConfirmModel_MembersInjector. Every get() call runs the
 * constructor again, so any single-instance behaviour must come from whatever wraps this factory.
 */
package com.garlerix.simo.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmailConfirmModel_Factory implements Factory<EmailConfirmModel> {
  /**
   * Feeds the model constructor; provideInstance calls it once for each model built.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public EmailConfirmModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public EmailConfirmModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static EmailConfirmModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Construction comes first because the two field writes that follow need an existing instance
    // to write to.
    EmailConfirmModel instance = new EmailConfirmModel(repositoryManagerProvider.get());
    EmailConfirmModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    EmailConfirmModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static EmailConfirmModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new EmailConfirmModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Uses the constructor alone and skips both field writes, so a caller taking this path must set
   * mGson and mApplication itself.
   */
  public static EmailConfirmModel newEmailConfirmModel(IRepositoryManager repositoryManager) {
    return new EmailConfirmModel(repositoryManager);
  }
}
