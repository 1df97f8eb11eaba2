/*
 * Makes ForgetPswPhoneModel instances in two stages. It passes the repository manager from its
 * provider to the constructor, then sets Gson and Application through
 * ForgetPswPhoneModel_MembersInjector. The factory keeps the three providers it was given and
 * reads each one every time get() calls provideInstance, so no model is cached or shared here.
 * create() and the public constructor build the same factory.
 */
package com.garlerix.simo.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgetPswPhoneModel_Factory implements Factory<ForgetPswPhoneModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ForgetPswPhoneModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ForgetPswPhoneModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ForgetPswPhoneModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Construction must come before the inject calls, since they write fields on this instance.
    // Gson is set before Application, the same order injectMembers uses.
    ForgetPswPhoneModel instance =
        new ForgetPswPhoneModel(repositoryManagerProvider.get());
    ForgetPswPhoneModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ForgetPswPhoneModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ForgetPswPhoneModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ForgetPswPhoneModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only calls the constructor. A caller that needs mGson or mApplication must inject them
   * separately.
   */
  public static ForgetPswPhoneModel newForgetPswPhoneModel(
      IRepositoryManager repositoryManager) {
    return new ForgetPswPhoneModel(repositoryManager);
  }
}
