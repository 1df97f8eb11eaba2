/*
 * Fills the five injected fields of an already constructed CheckNewPswPresenter. injectMembers
 * calls each stored provider once and passes the value to a static setter. The factory calls the
 * same setters directly with values it has already resolved. Each setter writes a presenter field
 * directly, so those fields cannot be private.
 */
package com.garlerix.simo.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.garlerix.simo.app.utils.AccidentalHandingUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CheckNewPswPresenter_MembersInjector implements MembersInjector<CheckNewPswPresenter> {
  // Each provider is asked for a value only when injectMembers runs, not when this injector is
  // created.
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<AccidentalHandingUtil> accidentalHandingUtilProvider;

  public CheckNewPswPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider,
      Provider<AccidentalHandingUtil> accidentalHandingUtilProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.accidentalHandingUtilProvider = accidentalHandingUtilProvider;
  }

  // Wraps the five providers in a new injector. No provider is called here.
  public static MembersInjector<CheckNewPswPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider,
      Provider<AccidentalHandingUtil> accidentalHandingUtilProvider) {
    return new CheckNewPswPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, accidentalHandingUtilProvider);
  }

  // Calls each provider once per injection, in the order below. Values are not kept, so injecting
  // two presenters asks the providers twice.
  @Override
  public void injectMembers(CheckNewPswPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectAccidentalHandingUtil(instance, accidentalHandingUtilProvider.get());
  }

  // A plain field assignment with no check; passing null simply leaves the field null.
  public static void injectMErrorHandler(CheckNewPswPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(CheckNewPswPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(CheckNewPswPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(CheckNewPswPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  // Sets the field that the other presenters here lack; ChooseCountryPresenter's injector has no
  // counterpart.
  public static void injectAccidentalHandingUtil(CheckNewPswPresenter instance,
      AccidentalHandingUtil accidentalHandingUtil) {
    instance.accidentalHandingUtil = accidentalHandingUtil;
  }
}
