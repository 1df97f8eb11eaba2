/*
 * Builds EmailModifyModel instances. get() passes the three stored providers to provideInstance,
 * which constructs the model with the repository manager and then sets its Gson and Application
 * fields through EmailModifyModel_MembersInjector. Because each get() calls the constructor, this
 * factory never hands out the same model twice.
 */
package com.garlerix.simo.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmailModifyModel_Factory implements Factory<EmailModifyModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public EmailModifyModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public EmailModifyModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The order is fixed: the instance must exist before its fields can be written, and each
   * provider is asked for a value only once here.
   */
  public static EmailModifyModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    EmailModifyModel instance = new EmailModifyModel(repositoryManagerProvider.get());
    EmailModifyModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    EmailModifyModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static EmailModifyModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new EmailModifyModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection entirely, leaving the caller to supply Gson and Application.
   */
  public static EmailModifyModel newEmailModifyModel(IRepositoryManager repositoryManager) {
    return new EmailModifyModel(repositoryManager);
  }
}
