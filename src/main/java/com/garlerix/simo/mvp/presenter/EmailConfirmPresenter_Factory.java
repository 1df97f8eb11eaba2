/*
 * Builds EmailConfirmPresenter instances from seven providers. get delegates to provideInstance,
 * which first constructs the presenter from the model and view and then fills its five injectable
 * fields through the static setters of EmailConfirmPresenter_MembersInjector.
 * newEmailConfirmPresenter only runs the constructor, so its result still needs those fields set
 * before its requests can report errors.
 */
package com.garlerix.simo.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.garlerix.simo.app.utils.AccidentalHandingUtil;
import com.garlerix.simo.mvp.contract.EmailConfirmContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Holds providers rather than values, so each get() resolves the dependencies again.
 */
public final class EmailConfirmPresenter_Factory implements Factory<EmailConfirmPresenter> {
  private final Provider<EmailConfirmContract.Model> modelProvider;

  private final Provider<EmailConfirmContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<AccidentalHandingUtil> accidentalHandingUtilProvider;

  public EmailConfirmPresenter_Factory(Provider<EmailConfirmContract.Model> modelProvider,
      Provider<EmailConfirmContract.View> rootViewProvider,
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
   * Creates a new presenter on every call. This class keeps no instance, so any reuse must come
   * from the component that calls it.
   */
  @Override
  public EmailConfirmPresenter get() {
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, accidentalHandingUtilProvider);
  }

  /**
   * Order matters: the model and view go through the constructor, so the base class has them
   * before any field is written. The five fields follow in the same order the members injector
   * uses. Each provider is queried exactly once per instance.
   */
  public static EmailConfirmPresenter provideInstance(
      Provider<EmailConfirmContract.Model> modelProvider,
      Provider<EmailConfirmContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider,
      Provider<AccidentalHandingUtil> accidentalHandingUtilProvider) {
    // The model and view providers are resolved here, before any field provider. If the
    // constructor throws, no field provider is ever called.
    EmailConfirmPresenter instance = new EmailConfirmPresenter(modelProvider.get(), rootViewProvider.get());
    EmailConfirmPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    EmailConfirmPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    EmailConfirmPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    EmailConfirmPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // accidentalHandingUtil is set last. The presenter's request error callbacks depend on it.
    EmailConfirmPresenter_MembersInjector.injectAccidentalHandingUtil(instance, accidentalHandingUtilProvider.get());
    return instance;
  }

  /**
   * Static entry point equivalent to the constructor. It takes the same seven providers in the
   * same order.
   */
  public static EmailConfirmPresenter_Factory create(
      Provider<EmailConfirmContract.Model> modelProvider,
      Provider<EmailConfirmContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider,
      Provider<AccidentalHandingUtil> accidentalHandingUtilProvider) {
    return new EmailConfirmPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, accidentalHandingUtilProvider);
  }

  public static EmailConfirmPresenter newEmailConfirmPresenter(EmailConfirmContract.Model model,
      EmailConfirmContract.View rootView) {
    return new EmailConfirmPresenter(model, rootView);
  }
}
