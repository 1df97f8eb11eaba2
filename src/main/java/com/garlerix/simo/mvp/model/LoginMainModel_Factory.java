/*
 * Produces LoginMainModel instances. get forwards to provideInstance, which builds the model from
 * a repository manager and then sets its Gson and Application fields with
 * LoginMainModel_MembersInjector's static methods. The factory keeps only the providers, so each
 * get constructs a separate model and re-queries every provider.
 */
package com.garlerix.simo.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginMainModel_Factory implements Factory<LoginMainModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LoginMainModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public LoginMainModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static LoginMainModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The setters below need a constructed object, so during the constructor the two fields are
    // still null.
    LoginMainModel instance = new LoginMainModel(repositoryManagerProvider.get());
    LoginMainModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    LoginMainModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only stores the three providers; a null one goes unnoticed until get calls it.
   */
  public static LoginMainModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LoginMainModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor-only creation; the Gson and Application fields are not set by this path.
   */
  public static LoginMainModel newLoginMainModel(IRepositoryManager repositoryManager) {
    return new LoginMainModel(repositoryManager);
  }
}
