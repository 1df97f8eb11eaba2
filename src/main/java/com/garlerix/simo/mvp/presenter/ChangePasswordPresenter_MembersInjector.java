/*
 * Sets the five field-injected dependencies of an existing ChangePasswordPresenter. An instance
 * holds one provider per field, and injectMembers pulls a value from each and passes it to the
 * matching static setter. The factory calls the same setters right after construction. The
 * presenter must already exist, since constructor arguments are not handled here.
 */
package com.garlerix.simo.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.garlerix.simo.app.utils.AccidentalHandingUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChangePasswordPresenter_MembersInjector implements MembersInjector<ChangePasswordPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<AccidentalHandingUtil> accidentalHandingUtilProvider;

  /**
   * Keeps one provider per injected field; values are fetched only when injectMembers runs.
   */
  public ChangePasswordPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider, Provider<AccidentalHandingUtil> accidentalHandingUtilProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.accidentalHandingUtilProvider = accidentalHandingUtilProvider;
  }

  /**
   * Same as the constructor, returned as the MembersInjector interface.
   */
  public static MembersInjector<ChangePasswordPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider, Provider<AccidentalHandingUtil> accidentalHandingUtilProvider) {
    return new ChangePasswordPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider,
        mImageLoaderProvider, mAppManagerProvider, accidentalHandingUtilProvider);
  }

  /**
   * Every call fetches fresh values, so repeated injection overwrites the fields with whatever the
   * providers return then.
   */
  @Override
  public void injectMembers(ChangePasswordPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectAccidentalHandingUtil(instance, accidentalHandingUtilProvider.get());
  }

  /**
   * The setters assign the presenter's package-private fields directly, so they must stay in its
   * package. A null argument is stored unchanged.
   */
  public static void injectMErrorHandler(ChangePasswordPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(ChangePasswordPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(ChangePasswordPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(ChangePasswordPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  /**
   * Sets the utility that the presenter's error callback depends on.
   */
  public static void injectAccidentalHandingUtil(ChangePasswordPresenter instance,
      AccidentalHandingUtil accidentalHandingUtil) {
    instance.accidentalHandingUtil = accidentalHandingUtil;
  }
}
