/*
 * Sets the four injected fields of an existing BalancePaymentPresenter from providers held since
 * construction. injectMembers asks each provider once per call and hands the value to a static
 * setter. BalancePaymentPresenter_Factory calls the same setters directly after constructing a
 * presenter, so both paths write the fields the same way.
 */
package com.garlerix.simo.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BalancePaymentPresenter_MembersInjector implements MembersInjector<BalancePaymentPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public BalancePaymentPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<BalancePaymentPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new BalancePaymentPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(BalancePaymentPresenter instance) {
    // The order is error handler, application, image loader, app manager; a provider that throws
    // leaves the earlier fields written and the later ones unchanged.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(BalancePaymentPresenter instance,
      RxErrorHandler mErrorHandler) {
    // Plain field write with no null check; it can reach the package-private field because this
    // class is in the presenter's package.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(BalancePaymentPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(BalancePaymentPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(BalancePaymentPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
