/*
 * Builds FlowPaymentPresenter instances. get hands the stored providers to provideInstance.
 * provideInstance constructs the presenter with the model and view, then sets its four injected
 * fields through FlowPaymentPresenter_MembersInjector. Each get resolves every provider again.
 * create wraps the providers in a new factory, and newFlowPaymentPresenter builds a bare presenter
 * whose injected fields stay null.
 */
package com.garlerix.simo.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.garlerix.simo.mvp.contract.FlowPaymentContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FlowPaymentPresenter_Factory implements Factory<FlowPaymentPresenter> {
  private final Provider<FlowPaymentContract.Model> modelProvider;

  private final Provider<FlowPaymentContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Only stores the six providers; nothing is resolved until get is called.
   */
  public FlowPaymentPresenter_Factory(Provider<FlowPaymentContract.Model> modelProvider,
      Provider<FlowPaymentContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public FlowPaymentPresenter get() {
    // Resolves every provider again on each call, yielding a new presenter each time.
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static FlowPaymentPresenter provideInstance(
      Provider<FlowPaymentContract.Model> modelProvider,
      Provider<FlowPaymentContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    // Fields are assigned after the constructor returns, so they are null while it runs.
    FlowPaymentPresenter instance = new FlowPaymentPresenter(modelProvider.get(), rootViewProvider.get());
    FlowPaymentPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    FlowPaymentPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    FlowPaymentPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    FlowPaymentPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static FlowPaymentPresenter_Factory create(
      Provider<FlowPaymentContract.Model> modelProvider,
      Provider<FlowPaymentContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    // Static creator that forwards to the constructor without resolving any provider.
    return new FlowPaymentPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Builds a presenter from ready values with no field injection, so the error handler,
   * application, image loader and app manager stay null.
   */
  public static FlowPaymentPresenter newFlowPaymentPresenter(FlowPaymentContract.Model model,
      FlowPaymentContract.View rootView) {
    return new FlowPaymentPresenter(model, rootView);
  }
}
