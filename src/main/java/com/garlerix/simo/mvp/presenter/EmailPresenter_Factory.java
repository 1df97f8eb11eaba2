/*
 * Creates EmailPresenter instances. get() hands the stored providers to provideInstance, which
 * builds the presenter from the model and view. It then sets the four injected fields through the
 * static setters of EmailPresenter_MembersInjector. Every call resolves each provider again and
 * returns a new presenter. newEmailPresenter skips field injection and leaves those fields null.
 */
package com.garlerix.simo.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.garlerix.simo.mvp.contract.EmailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class EmailPresenter_Factory implements Factory<EmailPresenter> {
  /**
   * The model and view providers go to the constructor. The remaining four providers feed the
   * field setters.
   */
  private final Provider<EmailContract.Model> modelProvider;

  private final Provider<EmailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public EmailPresenter_Factory(
      Provider<EmailContract.Model> modelProvider,
      Provider<EmailContract.View> rootViewProvider,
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
   * Follows the same construction path as the static provideInstance, using this factory's stored
   * providers.
   */
  @Override
  public EmailPresenter get() {
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * The constructor must run before the setters, because they write into the new instance. If a
   * provider throws, the half-built presenter is discarded and nothing is returned.
   */
  public static EmailPresenter provideInstance(
      Provider<EmailContract.Model> modelProvider,
      Provider<EmailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    EmailPresenter instance = new EmailPresenter(modelProvider.get(), rootViewProvider.get());
    EmailPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    EmailPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    EmailPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    EmailPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Captures the providers only. Nothing is resolved until get().
   */
  public static EmailPresenter_Factory create(
      Provider<EmailContract.Model> modelProvider,
      Provider<EmailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new EmailPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Bare construction: mErrorHandler, mApplication, mImageLoader and mAppManager stay null until
   * something injects them.
   */
  public static EmailPresenter newEmailPresenter(
      EmailContract.Model model, EmailContract.View rootView) {
    return new EmailPresenter(model, rootView);
  }
}
