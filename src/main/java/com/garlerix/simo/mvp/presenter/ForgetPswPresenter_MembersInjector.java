/*
 * Sets the four @Inject fields of an existing ForgetPswPresenter. injectMembers reads every stored
 * provider once, in the order error handler, application, image loader, app manager, and passes
 * each value to a static setter. ForgetPswPresenter_Factory.provideInstance calls the same static
 * setters right after constructing the presenter, so both paths set the same fields in the same
 * order. The setters assign the fields directly, so those fields must stay package-visible in
 * ForgetPswPresenter.
 */
package com.garlerix.simo.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ForgetPswPresenter_MembersInjector
    implements MembersInjector<ForgetPswPresenter> {
  /**
   * Only the providers are stored, so every injectMembers call fetches fresh values.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ForgetPswPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<ForgetPswPresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new ForgetPswPresenter_MembersInjector(
        mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Calling this again on the same presenter asks each provider again and overwrites the earlier
   * values, including fields that onDestroy set to null.
   */
  @Override
  public void injectMembers(ForgetPswPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * This is a plain assignment with no null check; the same setter is called from
   * ForgetPswPresenter_Factory.
   */
  public static void injectMErrorHandler(
      ForgetPswPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(
      ForgetPswPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(
      ForgetPswPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(ForgetPswPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
