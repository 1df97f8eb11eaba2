/*
 * Builds MainActivityPresenter instances for Dagger. Each presenter is constructed with the model
 * and view taken from their providers, and its four field dependencies are then filled through
 * MainActivityPresenter_MembersInjector. Every get() reads each provider again, so whether two
 * presenters share dependencies depends on the providers passed in, not on this class.
 */
package com.garlerix.simo.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.garlerix.simo.mvp.contract.MainActivityContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MainActivityPresenter_Factory implements Factory<MainActivityPresenter> {
  private final Provider<MainActivityContract.Model> modelProvider;

  private final Provider<MainActivityContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public MainActivityPresenter_Factory(
      Provider<MainActivityContract.Model> modelProvider,
      Provider<MainActivityContract.View> rootViewProvider,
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
  public MainActivityPresenter get() {
    // Delegates to the static builder, passing the providers stored at construction.
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Constructor injection runs first and field injection second, so the injected fields are still
   * null while the constructor runs.
   */
  public static MainActivityPresenter provideInstance(
      Provider<MainActivityContract.Model> modelProvider,
      Provider<MainActivityContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    MainActivityPresenter instance = new MainActivityPresenter(modelProvider.get(), rootViewProvider.get());
    MainActivityPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    MainActivityPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    MainActivityPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    MainActivityPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; none of them is read until get() is called.
   */
  public static MainActivityPresenter_Factory create(
      Provider<MainActivityContract.Model> modelProvider,
      Provider<MainActivityContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new MainActivityPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Builds the presenter from ready values without field injection, so mErrorHandler,
   * mApplication, mImageLoader and mAppManager stay null unless they are set afterwards.
   */
  public static MainActivityPresenter newMainActivityPresenter(MainActivityContract.Model model,
      MainActivityContract.View rootView) {
    return new MainActivityPresenter(model, rootView);
  }
}
