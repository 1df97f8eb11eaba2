/*
 * Builds RegVerifiCodePresenter instances for Dagger. get passes the stored providers to
 * provideInstance, which runs the constructor with the model and view. It then fills the five
 * field-injected dependencies through RegVerifiCodePresenter_MembersInjector's static setters.
 * create only bundles seven providers into a factory, and newRegVerifiCodePresenter skips field
 * injection altogether.
 */
package com.garlerix.simo.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.garlerix.simo.app.utils.AccidentalHandingUtil;
import com.garlerix.simo.mvp.contract.RegVerifiCodeContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RegVerifiCodePresenter_Factory implements Factory<RegVerifiCodePresenter> {
  private final Provider<RegVerifiCodeContract.Model> modelProvider;

  private final Provider<RegVerifiCodeContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<AccidentalHandingUtil> accidentalHandingUtilProvider;

  public RegVerifiCodePresenter_Factory(
      Provider<RegVerifiCodeContract.Model> modelProvider,
      Provider<RegVerifiCodeContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<AccidentalHandingUtil> accidentalHandingUtilProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.accidentalHandingUtilProvider = accidentalHandingUtilProvider;
  }

  /**
   * Every call yields a new presenter and asks each provider afresh, so a single shared instance
   * can only come from a scope applied outside this class.
   */
  @Override
  public RegVerifiCodePresenter get() {
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, accidentalHandingUtilProvider);
  }

  public static RegVerifiCodePresenter provideInstance(
      Provider<RegVerifiCodeContract.Model> modelProvider,
      Provider<RegVerifiCodeContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<AccidentalHandingUtil> accidentalHandingUtilProvider) {
    // Model and view go in through the constructor; the field setters then run in the same order
    // injectMembers uses, ending with the error helper.
    RegVerifiCodePresenter instance = new RegVerifiCodePresenter(modelProvider.get(), rootViewProvider.get());
    RegVerifiCodePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    RegVerifiCodePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    RegVerifiCodePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    RegVerifiCodePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    RegVerifiCodePresenter_MembersInjector.injectAccidentalHandingUtil(instance, accidentalHandingUtilProvider.get());
    return instance;
  }

  /**
   * Stores the providers without calling them; the first values are drawn when get runs.
   */
  public static RegVerifiCodePresenter_Factory create(
      Provider<RegVerifiCodeContract.Model> modelProvider,
      Provider<RegVerifiCodeContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<AccidentalHandingUtil> accidentalHandingUtilProvider) {
    return new RegVerifiCodePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, accidentalHandingUtilProvider);
  }

  /**
   * Constructs only, leaving the five injected fields null. Callers must set at least the error
   * helper before sendCaptcha or checkCaptcha, because both request callbacks hand errors to it.
   */
  public static RegVerifiCodePresenter newRegVerifiCodePresenter(RegVerifiCodeContract.Model model,
      RegVerifiCodeContract.View rootView) {
    return new RegVerifiCodePresenter(model, rootView);
  }
}
