/*
 * Builds PayMent2C2PPresenter instances for Dagger from six providers. get() hands them to
 * provideInstance. provideInstance creates the presenter from model and view, then writes the
 * error handler, application, image loader and app manager through
 * PayMent2C2PPresenter_MembersInjector, in that order. Every get() asks each provider again and
 * returns a new presenter, and create builds the factory itself. newPayMent2C2PPresenter
 * constructs a presenter with none of the four fields set.
 */
package com.garlerix.simo.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.garlerix.simo.mvp.contract.PayMent2C2PContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * All providers are fixed at construction, and the class holds no other state.
 */
public final class PayMent2C2PPresenter_Factory implements Factory<PayMent2C2PPresenter> {
  private final Provider<PayMent2C2PContract.Model> modelProvider;

  private final Provider<PayMent2C2PContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public PayMent2C2PPresenter_Factory(
      Provider<PayMent2C2PContract.Model> modelProvider,
      Provider<PayMent2C2PContract.View> rootViewProvider,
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
  public PayMent2C2PPresenter get() {
    // Goes through the static provideInstance so both entry points build presenters the same way.
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  public static PayMent2C2PPresenter provideInstance(
      Provider<PayMent2C2PContract.Model> modelProvider,
      Provider<PayMent2C2PContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Model and view go to the constructor before any field is written, because the setters need
    // the instance.
    PayMent2C2PPresenter instance =
        new PayMent2C2PPresenter(modelProvider.get(), rootViewProvider.get());
    PayMent2C2PPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    PayMent2C2PPresenter_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    PayMent2C2PPresenter_MembersInjector.injectMImageLoader(
        instance, mImageLoaderProvider.get());
    PayMent2C2PPresenter_MembersInjector.injectMAppManager(
        instance, mAppManagerProvider.get());
    return instance;
  }

  public static PayMent2C2PPresenter_Factory create(
      Provider<PayMent2C2PContract.Model> modelProvider,
      Provider<PayMent2C2PContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new PayMent2C2PPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * The returned presenter's injected fields remain null until they are set some other way.
   */
  public static PayMent2C2PPresenter newPayMent2C2PPresenter(
      PayMent2C2PContract.Model model, PayMent2C2PContract.View rootView) {
    return new PayMent2C2PPresenter(model, rootView);
  }
}
