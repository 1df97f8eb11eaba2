/*
 * Fills the four injectable fields of a ForgetPswPhonePresenter that has already been constructed,
 * taking one value from each stored Provider. injectMembers reads all four providers in a fixed
 * order (error handler, application, image loader, app manager) and hands each value to a matching
 * static setter. Code that builds the presenter itself can call those static setters directly. The
 * setters assign the presenter's fields directly, so those fields must stay non-private and in
 * this package.
 */
package com.garlerix.simo.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ForgetPswPhonePresenter_MembersInjector
    implements MembersInjector<ForgetPswPhonePresenter> {
  /**
   * Only the providers are kept, not their values, so every injectMembers call fetches the values
   * again.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ForgetPswPhonePresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<ForgetPswPhonePresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new ForgetPswPhonePresenter_MembersInjector(
        mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * The instance must already be constructed. Each provider's get runs once per call, in this
   * order, so an unscoped provider can give each injected presenter its own object.
   */
  @Override
  public void injectMembers(ForgetPswPhonePresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * This is a plain field assignment with no check, so a null argument leaves the field null.
   */
  public static void injectMErrorHandler(
      ForgetPswPhonePresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(
      ForgetPswPhonePresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(
      ForgetPswPhonePresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(ForgetPswPhonePresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
