/*
 * Builds EmailLinkPresenter instances from seven providers. get delegates to provideInstance,
 * which constructs the presenter from the model and view and then assigns its five injectable
 * fields through the static setters of EmailLinkPresenter_MembersInjector. create wraps the
 * providers in a new factory, and newEmailLinkPresenter runs only the constructor and leaves the
 * injectable fields empty.
 */
package com.garlerix.simo.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.garlerix.simo.app.utils.AccidentalHandingUtil;
import com.garlerix.simo.mvp.contract.EmailLinkContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Stores providers, not resolved values, so every presenter it builds receives what the providers
 * yield at that moment.
 */
public final class EmailLinkPresenter_Factory implements Factory<EmailLinkPresenter> {
  private final Provider<EmailLinkContract.Model> modelProvider;

  private final Provider<EmailLinkContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<AccidentalHandingUtil> accidentalHandingUtilProvider;

  public EmailLinkPresenter_Factory(Provider<EmailLinkContract.Model> modelProvider,
      Provider<EmailLinkContract.View> rootViewProvider,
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
   * Returns a new presenter on every call. Nothing is cached in this factory.
   */
  @Override
  public EmailLinkPresenter get() {
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, accidentalHandingUtilProvider);
  }

  /**
   * The model and view are resolved and passed to the constructor first. The five field providers
   * follow in a fixed order, each queried once. If a provider throws partway, the partly built
   * presenter is never returned.
   */
  public static EmailLinkPresenter provideInstance(
      Provider<EmailLinkContract.Model> modelProvider,
      Provider<EmailLinkContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider,
      Provider<AccidentalHandingUtil> accidentalHandingUtilProvider) {
    EmailLinkPresenter instance = new EmailLinkPresenter(modelProvider.get(), rootViewProvider.get());
    EmailLinkPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    EmailLinkPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    EmailLinkPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    EmailLinkPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // accidentalHandingUtil is required before a request can fail, since the error callback calls
    // it.
    EmailLinkPresenter_MembersInjector.injectAccidentalHandingUtil(instance, accidentalHandingUtilProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor, with the same seven providers in the same order.
   */
  public static EmailLinkPresenter_Factory create(Provider<EmailLinkContract.Model> modelProvider,
      Provider<EmailLinkContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider,
      Provider<AccidentalHandingUtil> accidentalHandingUtilProvider) {
    return new EmailLinkPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, accidentalHandingUtilProvider);
  }

  public static EmailLinkPresenter newEmailLinkPresenter(EmailLinkContract.Model model,
      EmailLinkContract.View rootView) {
    return new EmailLinkPresenter(model, rootView);
  }
}
