/*
 * Builds LoginEmailPresenter objects from seven providers: the model and view go to the
 * constructor and five helpers, including AccidentalHandingUtil, are set as fields afterwards. get
 * forwards the stored providers to the static provideInstance, which constructs the presenter and
 * fills its fields through LoginEmailPresenter_MembersInjector's static setters.
 * newLoginEmailPresenter runs the constructor alone.
 */
package com.garlerix.simo.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.garlerix.simo.app.utils.AccidentalHandingUtil;
import com.garlerix.simo.mvp.contract.LoginEmailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Holds providers rather than values, so nothing is fetched until a presenter is requested.
 */
public final class LoginEmailPresenter_Factory implements Factory<LoginEmailPresenter> {
  private final Provider<LoginEmailContract.Model> modelProvider;

  private final Provider<LoginEmailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<AccidentalHandingUtil> accidentalHandingUtilProvider;

  /**
   * Only stores the seven providers in the order they are later used.
   */
  public LoginEmailPresenter_Factory(Provider<LoginEmailContract.Model> modelProvider,
      Provider<LoginEmailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider,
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
   * Does no caching of its own; each call asks all providers again and builds a new presenter.
   */
  @Override
  public LoginEmailPresenter get() {
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, accidentalHandingUtilProvider);
  }

  /**
   * Static so callers with their own providers can build a presenter without creating a factory.
   */
  public static LoginEmailPresenter provideInstance(
      Provider<LoginEmailContract.Model> modelProvider,
      Provider<LoginEmailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider,
      Provider<AccidentalHandingUtil> accidentalHandingUtilProvider) {
    // The constructor needs the model and view, so these two providers are read before the five
    // field providers.
    LoginEmailPresenter instance = new LoginEmailPresenter(modelProvider.get(), rootViewProvider.get());
    LoginEmailPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    LoginEmailPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    LoginEmailPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    LoginEmailPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // accidentalHandingUtil must be set before any request runs, because the login and captcha
    // error callbacks call it without a null check.
    LoginEmailPresenter_MembersInjector.injectAccidentalHandingUtil(instance, accidentalHandingUtilProvider.get());
    return instance;
  }

  /**
   * Static entry point that yields the same factory as the public constructor, taking providers in
   * the same order.
   */
  public static LoginEmailPresenter_Factory create(
      Provider<LoginEmailContract.Model> modelProvider,
      Provider<LoginEmailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider,
      Provider<AccidentalHandingUtil> accidentalHandingUtilProvider) {
    return new LoginEmailPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, accidentalHandingUtilProvider);
  }

  /**
   * Only the constructor runs, so the five injected fields, including accidentalHandingUtil used
   * by the error callbacks, stay unset unless assigned later.
   */
  public static LoginEmailPresenter newLoginEmailPresenter(LoginEmailContract.Model model,
      LoginEmailContract.View rootView) {
    return new LoginEmailPresenter(model, rootView);
  }
}
