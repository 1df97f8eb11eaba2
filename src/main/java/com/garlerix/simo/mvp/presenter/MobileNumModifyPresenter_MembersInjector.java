/*
 * Sets the five field-injected dependencies on a MobileNumModifyPresenter that already exists.
 * injectMembers reads each stored provider once and passes the value to the matching static
 * setter. The factory calls the same static setters right after construction, so both ways of
 * building a presenter share them. The setters assign the presenter's package-private fields
 * directly, which works because this class shares the presenter's package.
 */
package com.garlerix.simo.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.garlerix.simo.app.utils.AccidentalHandingUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Keeps only final provider references and no per-presenter state.
 */
public final class MobileNumModifyPresenter_MembersInjector implements MembersInjector<MobileNumModifyPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<AccidentalHandingUtil> accidentalHandingUtilProvider;

  public MobileNumModifyPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<AccidentalHandingUtil> accidentalHandingUtilProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.accidentalHandingUtilProvider = accidentalHandingUtilProvider;
  }

  /**
   * Returns the interface type so callers depend only on injectMembers.
   */
  public static MembersInjector<MobileNumModifyPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider,
      Provider<AccidentalHandingUtil> accidentalHandingUtilProvider) {
    return new MobileNumModifyPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, accidentalHandingUtilProvider);
  }

  @Override
  public void injectMembers(MobileNumModifyPresenter instance) {
    // Every call pulls fresh values from all five providers and overwrites the fields, including
    // after onDestroy has nulled four of them.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectAccidentalHandingUtil(instance, accidentalHandingUtilProvider.get());
  }

  public static void injectMErrorHandler(MobileNumModifyPresenter instance,
      RxErrorHandler mErrorHandler) {
    // Direct assignment; no null check, so null is stored as given.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(MobileNumModifyPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(MobileNumModifyPresenter instance,
      ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(MobileNumModifyPresenter instance,
      AppManager mAppManager) {
    // AppManager is one of the four fields the presenter clears in onDestroy.
    instance.mAppManager = mAppManager;
  }

  public static void injectAccidentalHandingUtil(MobileNumModifyPresenter instance,
      AccidentalHandingUtil accidentalHandingUtil) {
    // Sets the field that requestMobileNumSendSMS relies on in its onError callback; the
    // presenter's onDestroy does not clear it.
    instance.accidentalHandingUtil = accidentalHandingUtil;
  }
}
