/*
 * Builds LoginPhoneModel instances. get hands the stored providers to provideInstance, which
 * creates the model from a repository manager and then sets its Gson and Application fields using
 * LoginPhoneModel_MembersInjector. Since nothing is cached, each get produces a distinct model and
 * re-reads all three providers.
 */
package com.garlerix.simo.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginPhoneModel_Factory implements Factory<LoginPhoneModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LoginPhoneModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public LoginPhoneModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static LoginPhoneModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Construction precedes injection, so neither mGson nor mApplication is available inside the
    // constructor.
    LoginPhoneModel instance = new LoginPhoneModel(repositoryManagerProvider.get());
    LoginPhoneModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    LoginPhoneModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Stores the providers unchecked; a null provider raises NullPointerException only on get.
   */
  public static LoginPhoneModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LoginPhoneModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor-only path; the Gson and Application fields stay unset.
   */
  public static LoginPhoneModel newLoginPhoneModel(IRepositoryManager repositoryManager) {
    return new LoginPhoneModel(repositoryManager);
  }
}
