/*
 * Writes the five @Inject fields of an existing ForgetPswVerifiCodePresenter from stored
 * providers. injectMembers reads each provider once per call, in the order error handler,
 * application, image loader, app manager, accidentalHandingUtil, and passes each value to the
 * matching static setter. ForgetPswVerifiCodePresenter_Factory calls those same setters after
 * constructing the presenter. The setters assign fields directly, so those fields must remain
 * visible within the package. repeatUtil has no setter because the presenter creates it itself.
 */
package com.garlerix.simo.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.garlerix.simo.app.utils.AccidentalHandingUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ForgetPswVerifiCodePresenter_MembersInjector
    implements MembersInjector<ForgetPswVerifiCodePresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * This is the extra provider for the presenter's error handling; the other two injectors have no
   * such provider.
   */
  private final Provider<AccidentalHandingUtil> accidentalHandingUtilProvider;

  /**
   * The stored providers are not called here; values are fetched only when injectMembers runs.
   */
  public ForgetPswVerifiCodePresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider, Provider<AccidentalHandingUtil> accidentalHandingUtilProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.accidentalHandingUtilProvider = accidentalHandingUtilProvider;
  }

  public static MembersInjector<ForgetPswVerifiCodePresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider, Provider<AccidentalHandingUtil> accidentalHandingUtilProvider) {
    return new ForgetPswVerifiCodePresenter_MembersInjector(
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider,
        accidentalHandingUtilProvider);
  }

  /**
   * Must run after construction. Running it again re-reads all five providers and overwrites the
   * fields, including those onDestroy set to null.
   */
  @Override
  public void injectMembers(ForgetPswVerifiCodePresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectAccidentalHandingUtil(instance, accidentalHandingUtilProvider.get());
  }

  public static void injectMErrorHandler(
      ForgetPswVerifiCodePresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(
      ForgetPswVerifiCodePresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(
      ForgetPswVerifiCodePresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(
      ForgetPswVerifiCodePresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  /**
   * Without this value, the onError callbacks in sendCaptcha and checkCaptcha would call a method
   * on null.
   */
  public static void injectAccidentalHandingUtil(
      ForgetPswVerifiCodePresenter instance, AccidentalHandingUtil accidentalHandingUtil) {
    instance.accidentalHandingUtil = accidentalHandingUtil;
  }
}
