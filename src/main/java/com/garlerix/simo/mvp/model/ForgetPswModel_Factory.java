/*
 * Builds ForgetPswModel objects for Dagger. The constructor receives the repository manager, then
 * ForgetPswModel_MembersInjector fills the Gson and Application fields. get() hands the three
 * stored providers to the static provideInstance, so every call returns a new model with all its
 * fields set. create() is the static way to wire up a factory.
 */
package com.garlerix.simo.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgetPswModel_Factory implements Factory<ForgetPswModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ForgetPswModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ForgetPswModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ForgetPswModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The object has to exist before its fields can be set, so construction comes first. Both
    // injected fields stay unset until the next two lines run.
    ForgetPswModel instance =
        new ForgetPswModel(repositoryManagerProvider.get());
    ForgetPswModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ForgetPswModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ForgetPswModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ForgetPswModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection. The model it returns has no Gson or Application unless a caller injects
   * them later.
   */
  public static ForgetPswModel newForgetPswModel(IRepositoryManager repositoryManager) {
    return new ForgetPswModel(repositoryManager);
  }
}
