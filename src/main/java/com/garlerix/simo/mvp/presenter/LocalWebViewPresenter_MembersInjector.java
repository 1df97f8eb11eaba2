/*
 * Assigns the four injected fields of an existing LocalWebViewPresenter. injectMembers fetches one
 * value from each stored provider and passes it to a static setter, and the same setters are used
 * by LocalWebViewPresenter_Factory right after construction, so both paths fill the fields
 * identically.
 */
package com.garlerix.simo.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Handles field dependencies only; the model and view are passed to the presenter constructor
 * elsewhere.
 */
public final class LocalWebViewPresenter_MembersInjector implements MembersInjector<LocalWebViewPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public LocalWebViewPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * Returns the injector through the MembersInjector interface so callers depend only on
   * injectMembers.
   */
  public static MembersInjector<LocalWebViewPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new LocalWebViewPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Replaces all four fields on each call with fresh provider values, in the order error handler,
   * application, image loader, app manager.
   */
  @Override
  public void injectMembers(LocalWebViewPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Direct field write, possible because the field is not private and both classes share a
   * package.
   */
  public static void injectMErrorHandler(LocalWebViewPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(LocalWebViewPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(LocalWebViewPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(LocalWebViewPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
