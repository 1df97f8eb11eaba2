/*
 * Creates MobileNumConfirmPresenter instances for Dagger with all five injected fields set. Each
 * get() takes the model and view from their providers to call the constructor. It then writes the
 * error handler, application, image loader, app manager and AccidentalHandingUtil, in that order,
 * through the static setters of MobileNumConfirmPresenter_MembersInjector. create() only stores
 * the seven providers, and newMobileNumConfirmPresenter() constructs without any field injection.
 */
package com.garlerix.simo.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.garlerix.simo.app.utils.AccidentalHandingUtil;
import com.garlerix.simo.mvp.contract.MobileNumConfirmContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MobileNumConfirmPresenter_Factory implements Factory<MobileNumConfirmPresenter> {
  private final Provider<MobileNumConfirmContract.Model> modelProvider;

  private final Provider<MobileNumConfirmContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * The one dependency this factory has beyond the four framework collaborators. Every onError
   * callback of the presenter calls the value it supplies.
   */
  private final Provider<AccidentalHandingUtil> accidentalHandingUtilProvider;

  public MobileNumConfirmPresenter_Factory(
      Provider<MobileNumConfirmContract.Model> modelProvider,
      Provider<MobileNumConfirmContract.View> rootViewProvider,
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
   * Each call constructs a new presenter and queries all seven providers once. Nothing in this
   * factory caches the result.
   */
  @Override
  public MobileNumConfirmPresenter get() {
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider,
        accidentalHandingUtilProvider);
  }

  public static MobileNumConfirmPresenter provideInstance(
      Provider<MobileNumConfirmContract.Model> modelProvider,
      Provider<MobileNumConfirmContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<AccidentalHandingUtil> accidentalHandingUtilProvider) {
    // The constructor receives only the model and view. The five fields below are null until the
    // setter calls run, so nothing in the constructor can use them.
    MobileNumConfirmPresenter instance =
        new MobileNumConfirmPresenter(modelProvider.get(), rootViewProvider.get());
    MobileNumConfirmPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    MobileNumConfirmPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    MobileNumConfirmPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    MobileNumConfirmPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // Must be done before any request method runs, because every error callback in the presenter
    // calls this util without a null check.
    MobileNumConfirmPresenter_MembersInjector.injectAccidentalHandingUtil(
        instance, accidentalHandingUtilProvider.get());
    return instance;
  }

  /**
   * Only captures the providers; none is queried until get() is called.
   */
  public static MobileNumConfirmPresenter_Factory create(
      Provider<MobileNumConfirmContract.Model> modelProvider,
      Provider<MobileNumConfirmContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<AccidentalHandingUtil> accidentalHandingUtilProvider) {
    return new MobileNumConfirmPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider,
        accidentalHandingUtilProvider);
  }

  /**
   * Skips member injection entirely, so a presenter built here has a null AccidentalHandingUtil.
   * Callers must inject its members themselves before issuing any request.
   */
  public static MobileNumConfirmPresenter newMobileNumConfirmPresenter(
      MobileNumConfirmContract.Model model, MobileNumConfirmContract.View rootView) {
    return new MobileNumConfirmPresenter(model, rootView);
  }
}
