/*
 * Builds wired ChangePasswordPresenter instances from providers for the model, the view and the
 * five field dependencies. get delegates to provideInstance, which constructs the presenter with
 * the model and view and then fills each injected field through the members injector's static
 * setters. create wraps a set of providers in a new factory. newChangePasswordPresenter builds a
 * presenter from its constructor arguments alone.
 */
package com.garlerix.simo.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.garlerix.simo.app.utils.AccidentalHandingUtil;
import com.garlerix.simo.mvp.contract.ChangePasswordContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Holds providers rather than values, so every build asks each provider again.
 */
public final class ChangePasswordPresenter_Factory implements Factory<ChangePasswordPresenter> {
  private final Provider<ChangePasswordContract.Model> modelProvider;

  private final Provider<ChangePasswordContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<AccidentalHandingUtil> accidentalHandingUtilProvider;

  /**
   * Only stores the providers; nothing is fetched until a presenter is built.
   */
  public ChangePasswordPresenter_Factory(Provider<ChangePasswordContract.Model> modelProvider,
      Provider<ChangePasswordContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider, Provider<AccidentalHandingUtil> accidentalHandingUtilProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.accidentalHandingUtilProvider = accidentalHandingUtilProvider;
  }

  /**
   * Each call constructs a new presenter instance.
   */
  @Override
  public ChangePasswordPresenter get() {
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider,
        mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, accidentalHandingUtilProvider);
  }

  /**
   * The constructor runs first because the fields can only be set on an existing object. The
   * repeat flag is created by the presenter's own field initializer, not injected here.
   */
  public static ChangePasswordPresenter provideInstance(
      Provider<ChangePasswordContract.Model> modelProvider,
      Provider<ChangePasswordContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider, Provider<AccidentalHandingUtil> accidentalHandingUtilProvider) {
    ChangePasswordPresenter instance = new ChangePasswordPresenter(modelProvider.get(), rootViewProvider.get());
    ChangePasswordPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ChangePasswordPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ChangePasswordPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ChangePasswordPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    ChangePasswordPresenter_MembersInjector.injectAccidentalHandingUtil(instance, accidentalHandingUtilProvider.get());
    return instance;
  }

  /**
   * Static entry point equivalent to the constructor.
   */
  public static ChangePasswordPresenter_Factory create(
      Provider<ChangePasswordContract.Model> modelProvider,
      Provider<ChangePasswordContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider, Provider<AccidentalHandingUtil> accidentalHandingUtilProvider) {
    return new ChangePasswordPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider,
        mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, accidentalHandingUtilProvider);
  }

  /**
   * Skips field injection, so the error handler, application, image loader, app manager and
   * accidental-handling fields stay null until they are set separately.
   */
  public static ChangePasswordPresenter newChangePasswordPresenter(
      ChangePasswordContract.Model model, ChangePasswordContract.View rootView) {
    return new ChangePasswordPresenter(model, rootView);
  }
}
