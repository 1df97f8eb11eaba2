/*
 * Supplies LoginEmailModel instances. get calls provideInstance, which builds the model from a
 * repository manager and then fills the Gson and Application fields through
 * LoginEmailModel_MembersInjector's static setters. The factory stores only providers, so each
 * call yields a new model and re-reads all three providers.
 */
package com.garlerix.simo.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginEmailModel_Factory implements Factory<LoginEmailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LoginEmailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public LoginEmailModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static LoginEmailModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Fields are injected only after the constructor returns, so the constructor cannot rely on
    // mGson or mApplication.
    LoginEmailModel instance = new LoginEmailModel(repositoryManagerProvider.get());
    LoginEmailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    LoginEmailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static entry point that just wraps the constructor; it performs no checks on the providers.
   */
  public static LoginEmailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LoginEmailModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Bypasses the setters, leaving the Gson and Application fields for the caller to fill.
   */
  public static LoginEmailModel newLoginEmailModel(IRepositoryManager repositoryManager) {
    return new LoginEmailModel(repositoryManager);
  }
}
