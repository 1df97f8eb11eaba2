/*
 * Builds OnlineSupportPresenter instances for Dagger from six providers: model, view and four
 * injected fields. get() forwards to provideInstance. provideInstance constructs the presenter
 * with model and view, then writes the error handler, application, image loader and app manager
 * through OnlineSupportPresenter_MembersInjector, in that order. Each get() asks every provider
 * again and returns a new presenter. create builds the factory from providers, and
 * newOnlineSupportPresenter builds a presenter with no field injection.
 */
package com.garlerix.simo.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.garlerix.simo.mvp.contract.OnlineSupportContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The providers are final and set once, so one factory draws from the same sources for its whole
 * life.
 */
public final class OnlineSupportPresenter_Factory implements Factory<OnlineSupportPresenter> {
  private final Provider<OnlineSupportContract.Model> modelProvider;

  private final Provider<OnlineSupportContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public OnlineSupportPresenter_Factory(
      Provider<OnlineSupportContract.Model> modelProvider,
      Provider<OnlineSupportContract.View> rootViewProvider,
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

  @Override
  public OnlineSupportPresenter get() {
    // Shares provideInstance with static callers so both entry points construct and inject
    // identically.
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  public static OnlineSupportPresenter provideInstance(
      Provider<OnlineSupportContract.Model> modelProvider,
      Provider<OnlineSupportContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // The constructor runs before the field setters, since those write into the created instance.
    OnlineSupportPresenter instance =
        new OnlineSupportPresenter(modelProvider.get(), rootViewProvider.get());
    OnlineSupportPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    OnlineSupportPresenter_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    OnlineSupportPresenter_MembersInjector.injectMImageLoader(
        instance, mImageLoaderProvider.get());
    OnlineSupportPresenter_MembersInjector.injectMAppManager(
        instance, mAppManagerProvider.get());
    return instance;
  }

  public static OnlineSupportPresenter_Factory create(
      Provider<OnlineSupportContract.Model> modelProvider,
      Provider<OnlineSupportContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new OnlineSupportPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Leaves all four injected fields null; they must be set separately if the presenter uses them.
   */
  public static OnlineSupportPresenter newOnlineSupportPresenter(
      OnlineSupportContract.Model model, OnlineSupportContract.View rootView) {
    return new OnlineSupportPresenter(model, rootView);
  }
}
