/*
 * Builds EmailLinkModel instances. get() passes the stored providers to provideInstance, which
 * builds the model with a repository manager and then sets its Gson and Application fields through
 * the static setters of EmailLinkModel_MembersInjector. Nothing is cached here, so two get() calls
 * return two separate models.
 */
package com.garlerix.simo.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmailLinkModel_Factory implements Factory<EmailLinkModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public EmailLinkModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public EmailLinkModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Each provider is called once per call, in the order repository manager, Gson, Application; the
   * fields are written after construction because the setters need the instance.
   */
  public static EmailLinkModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    EmailLinkModel instance = new EmailLinkModel(repositoryManagerProvider.get());
    EmailLinkModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    EmailLinkModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Same as the constructor; it stores the providers without calling them, so no dependency is
   * resolved until get().
   */
  public static EmailLinkModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new EmailLinkModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static EmailLinkModel newEmailLinkModel(IRepositoryManager repositoryManager) {
    return new EmailLinkModel(repositoryManager);
  }
}
