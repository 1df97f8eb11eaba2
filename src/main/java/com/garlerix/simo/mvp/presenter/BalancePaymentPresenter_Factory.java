/*
 * Builds BalancePaymentPresenter objects from six providers. The model and view go to the
 * constructor, and the other four values are written into fields through
 * BalancePaymentPresenter_MembersInjector's static setters. get delegates to the static
 * provideInstance, so a caller holding the providers can build a presenter without a factory
 * object. newBalancePaymentPresenter is the exception: it only calls the constructor and leaves
 * the injected fields null.
 */
package com.garlerix.simo.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.garlerix.simo.mvp.contract.BalancePaymentContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BalancePaymentPresenter_Factory implements Factory<BalancePaymentPresenter> {
  private final Provider<BalancePaymentContract.Model> modelProvider;

  private final Provider<BalancePaymentContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public BalancePaymentPresenter_Factory(Provider<BalancePaymentContract.Model> modelProvider,
      Provider<BalancePaymentContract.View> rootViewProvider,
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
   * Each call builds a new presenter; nothing here caches the result.
   */
  @Override
  public BalancePaymentPresenter get() {
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static BalancePaymentPresenter provideInstance(
      Provider<BalancePaymentContract.Model> modelProvider,
      Provider<BalancePaymentContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    // Constructor arguments are obtained first. The four fields follow in the same order that
    // injectMembers uses, so a presenter is never returned before all of them are set. If a
    // provider throws, no presenter is returned.
    BalancePaymentPresenter instance = new BalancePaymentPresenter(modelProvider.get(), rootViewProvider.get());
    BalancePaymentPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    BalancePaymentPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    BalancePaymentPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    BalancePaymentPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Takes the providers in the same order as the constructor; none is checked or queried here.
   */
  public static BalancePaymentPresenter_Factory create(
      Provider<BalancePaymentContract.Model> modelProvider,
      Provider<BalancePaymentContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new BalancePaymentPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Builds with the given model and view only; mErrorHandler, mApplication, mImageLoader and
   * mAppManager stay null until something injects them.
   */
  public static BalancePaymentPresenter newBalancePaymentPresenter(
      BalancePaymentContract.Model model, BalancePaymentContract.View rootView) {
    return new BalancePaymentPresenter(model, rootView);
  }
}
