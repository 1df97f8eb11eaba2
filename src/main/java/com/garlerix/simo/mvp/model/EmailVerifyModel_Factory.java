/*
 * Produces EmailVerifyModel objects. get() forwards the providers to provideInstance, which builds
 * the model with a repository manager and then sets its Gson and Application fields using
 * EmailVerifyModel_MembersInjector. Each call constructs a separate model; nothing is stored
 * between calls.
 */
package com.garlerix.simo.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmailVerifyModel_Factory implements Factory<EmailVerifyModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public EmailVerifyModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public EmailVerifyModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Fields are assigned after construction since the setters need an instance; every provider is
   * read once per model.
   */
  public static EmailVerifyModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    EmailVerifyModel instance = new EmailVerifyModel(repositoryManagerProvider.get());
    EmailVerifyModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    EmailVerifyModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only stores the providers and does not call them; dependencies are resolved at get().
   */
  public static EmailVerifyModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new EmailVerifyModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds without the field writes, so the caller must set mGson and mApplication.
   */
  public static EmailVerifyModel newEmailVerifyModel(IRepositoryManager repositoryManager) {
    return new EmailVerifyModel(repositoryManager);
  }
}
