/*
 * Creates FlowRechargeModel objects. The model's constructor takes no arguments, so only the Gson
 * and Application providers are kept. provideInstance builds the model and then fills both fields
 * through FlowRechargeModel_MembersInjector. Each get() returns a separate instance.
 */
package com.garlerix.simo.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FlowRechargeModel_Factory implements Factory<FlowRechargeModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public FlowRechargeModel_Factory(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public FlowRechargeModel get() {
    return provideInstance(mGsonProvider, mApplicationProvider);
  }

  public static FlowRechargeModel provideInstance(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    // Building the object first is required because the fields are assigned afterwards. Until
    // then, mGson and mApplication are null.
    FlowRechargeModel instance = new FlowRechargeModel();
    FlowRechargeModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FlowRechargeModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static FlowRechargeModel_Factory create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new FlowRechargeModel_Factory(mGsonProvider, mApplicationProvider);
  }

  /**
   * Plain construction with no field injection, so both injected fields stay null.
   */
  public static FlowRechargeModel newFlowRechargeModel() {
    return new FlowRechargeModel();
  }
}
