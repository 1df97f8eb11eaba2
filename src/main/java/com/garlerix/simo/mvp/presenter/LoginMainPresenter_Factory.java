/*
 * Builds LoginMainPresenter instances for Dagger. get() creates a fresh presenter on every call:
 * it runs the constructor with a model and a view, then writes the five injected fields through
 * the static setters of LoginMainPresenter_MembersInjector. Constructor arguments and field values
 * each come from their own provider and are read when a presenter is created, not when the factory
 * is made. create is the static way to wrap the seven providers, and newLoginMainPresenter runs
 * only the constructor.
 */
package com.garlerix.simo.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.garlerix.simo.app.utils.AccidentalHandingUtil;
import com.garlerix.simo.mvp.contract.LoginMainContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LoginMainPresenter_Factory implements Factory<LoginMainPresenter> {
  private final Provider<LoginMainContract.Model> modelProvider;

  private final Provider<LoginMainContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<AccidentalHandingUtil> accidentalHandingUtilProvider;

  public LoginMainPresenter_Factory(Provider<LoginMainContract.Model> modelProvider,
      Provider<LoginMainContract.View> rootViewProvider,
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

  @Override
  public LoginMainPresenter get() {
    // This class keeps no instance, so each get() yields a new presenter.
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, accidentalHandingUtilProvider);
  }

  public static LoginMainPresenter provideInstance(
      Provider<LoginMainContract.Model> modelProvider,
      Provider<LoginMainContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider,
      Provider<AccidentalHandingUtil> accidentalHandingUtilProvider) {
    // The injected fields are still null while the constructor runs; only the lines after it set
    // them.
    LoginMainPresenter instance = new LoginMainPresenter(modelProvider.get(), rootViewProvider.get());
    // The setters run in the order error handler, application, image loader, app manager,
    // accidental handling util, and each provider's get() is called once.
    LoginMainPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    LoginMainPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    LoginMainPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    LoginMainPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    LoginMainPresenter_MembersInjector.injectAccidentalHandingUtil(instance, accidentalHandingUtilProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; none of them is read until get() is called.
   */
  public static LoginMainPresenter_Factory create(
      Provider<LoginMainContract.Model> modelProvider,
      Provider<LoginMainContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider,
      Provider<AccidentalHandingUtil> accidentalHandingUtilProvider) {
    return new LoginMainPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, accidentalHandingUtilProvider);
  }

  /**
   * Skips field injection, so all five injected fields of the returned presenter stay null until
   * something such as LoginMainPresenter_MembersInjector.injectMembers fills them.
   */
  public static LoginMainPresenter newLoginMainPresenter(LoginMainContract.Model model,
      LoginMainContract.View rootView) {
    return new LoginMainPresenter(model, rootView);
  }
}
