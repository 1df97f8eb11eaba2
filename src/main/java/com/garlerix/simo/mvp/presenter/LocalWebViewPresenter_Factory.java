/*
 * Builds LocalWebViewPresenter objects from six providers: a model and view for the constructor
 * and four helpers for its fields. get forwards to the static provideInstance, which constructs
 * the presenter and then fills its fields through LocalWebViewPresenter_MembersInjector's static
 * setters. newLocalWebViewPresenter offers construction without field filling.
 */
package com.garlerix.simo.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.garlerix.simo.mvp.contract.LocalWebViewContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Unlike the KYC factory it holds no AccidentalHandingUtil provider, matching the four injected
 * fields the presenter declares.
 */
public final class LocalWebViewPresenter_Factory implements Factory<LocalWebViewPresenter> {
  private final Provider<LocalWebViewContract.Model> modelProvider;

  private final Provider<LocalWebViewContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public LocalWebViewPresenter_Factory(Provider<LocalWebViewContract.Model> modelProvider,
      Provider<LocalWebViewContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * Every call asks all six providers again and returns a new presenter; this method keeps no
   * instance.
   */
  @Override
  public LocalWebViewPresenter get() {
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Static so it can be used without a factory object; the order is constructor first, then the
   * four field setters.
   */
  public static LocalWebViewPresenter provideInstance(
      Provider<LocalWebViewContract.Model> modelProvider,
      Provider<LocalWebViewContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    // Model and view are fetched before the other providers because the object cannot exist
    // without them.
    LocalWebViewPresenter instance = new LocalWebViewPresenter(modelProvider.get(), rootViewProvider.get());
    LocalWebViewPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    LocalWebViewPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    LocalWebViewPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    LocalWebViewPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point equivalent to the public constructor; the providers are stored, not called.
   */
  public static LocalWebViewPresenter_Factory create(
      Provider<LocalWebViewContract.Model> modelProvider,
      Provider<LocalWebViewContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new LocalWebViewPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Only the constructor runs, so mErrorHandler, mApplication, mImageLoader and mAppManager remain
   * null on the returned presenter.
   */
  public static LocalWebViewPresenter newLocalWebViewPresenter(LocalWebViewContract.Model model,
      LocalWebViewContract.View rootView) {
    return new LocalWebViewPresenter(model, rootView);
  }
}
