/*
 * Builds FlowRechargePresenter instances from six providers. The model and view go to the
 * constructor, and the other four fill fields afterwards through the static setters of
 * FlowRechargePresenter_MembersInjector. create stores the providers in a factory whose get
 * delegates to provideInstance, so every get yields a new presenter and pulls a fresh value from
 * each provider. newFlowRechargePresenter is the bare constructor path, with no field injection.
 */
package com.garlerix.simo.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.garlerix.simo.mvp.contract.FlowRechargeContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FlowRechargePresenter_Factory implements Factory<FlowRechargePresenter> {
  private final Provider<FlowRechargeContract.Model> modelProvider;

  private final Provider<FlowRechargeContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public FlowRechargePresenter_Factory(
      Provider<FlowRechargeContract.Model> modelProvider,
      Provider<FlowRechargeContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * Returns a new presenter on every call; reusing one instance has to come from whatever wraps
   * this factory.
   */
  @Override
  public FlowRechargePresenter get() {
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Construction must come first because the setters need an instance. The four fields are then
   * set in the order error handler, application, image loader, app manager. Model and view are
   * requested before any helper, so if the model provider fails, no helper provider is asked.
   */
  public static FlowRechargePresenter provideInstance(
      Provider<FlowRechargeContract.Model> modelProvider,
      Provider<FlowRechargeContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    FlowRechargePresenter instance = new FlowRechargePresenter(modelProvider.get(), rootViewProvider.get());
    FlowRechargePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    FlowRechargePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    FlowRechargePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    FlowRechargePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Only stores the six providers; nothing is requested from them until get is called.
   */
  public static FlowRechargePresenter_Factory create(
      Provider<FlowRechargeContract.Model> modelProvider,
      Provider<FlowRechargeContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new FlowRechargePresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Calls only the constructor, so mErrorHandler, mApplication, mImageLoader and mAppManager stay
   * null until something injects them.
   */
  public static FlowRechargePresenter newFlowRechargePresenter(FlowRechargeContract.Model model, FlowRechargeContract.View rootView) {
    return new FlowRechargePresenter(model, rootView);
  }
}
