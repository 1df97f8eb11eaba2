/*
 * Supplies ContactUsModel instances to Dagger. get() forwards the three stored providers to
 * provideInstance, which builds the model from an IRepositoryManager and then fills mGson and
 * mApplication through ContactUsModel_MembersInjector's static setters. Every get() creates a
 * separate model and asks each provider once, repository manager first, then Gson, then
 * Application; whether those providers return shared objects is their own choice.
 */
package com.garlerix.simo.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactUsModel_Factory implements Factory<ContactUsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ContactUsModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ContactUsModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ContactUsModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    // The instance has to exist before its fields can be assigned, so the constructor call comes
    // ahead of both setters.
    ContactUsModel instance = new ContactUsModel(repositoryManagerProvider.get());
    ContactUsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ContactUsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ContactUsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ContactUsModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructs without field injection; with the empty constructor shown, mGson and mApplication
   * remain null.
   */
  public static ContactUsModel newContactUsModel(IRepositoryManager repositoryManager) {
    return new ContactUsModel(repositoryManager);
  }
}
