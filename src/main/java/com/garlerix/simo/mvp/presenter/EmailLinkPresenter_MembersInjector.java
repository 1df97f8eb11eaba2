/*
 * Fills the injectable fields of an EmailLinkPresenter that already exists. It holds one Provider
 * per dependency, and injectMembers takes a value from each provider and passes it to a matching
 * public static setter, which writes the presenter's field directly. Because the setters are
 * static, a caller holding ready values can set fields without building an injector. The setters
 * assign the fields in place, which only works because this class shares the presenter's package
 * and those fields are not private.
 */
package com.garlerix.simo.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.garlerix.simo.app.utils.AccidentalHandingUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class EmailLinkPresenter_MembersInjector implements MembersInjector<EmailLinkPresenter> {
  /**
   * Only the provider is stored. get() is called once per injectMembers call, so whether the same
   * handler comes back each time depends on the binding behind the provider.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<AccidentalHandingUtil> accidentalHandingUtilProvider;

  public EmailLinkPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<AccidentalHandingUtil> accidentalHandingUtilProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.accidentalHandingUtilProvider = accidentalHandingUtilProvider;
  }

  /**
   * Builds an injector that captures the five providers without calling get() on any of them, so
   * nothing is resolved until injectMembers runs.
   */
  public static MembersInjector<EmailLinkPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<AccidentalHandingUtil> accidentalHandingUtilProvider) {
    return new EmailLinkPresenter_MembersInjector(
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider,
        accidentalHandingUtilProvider);
  }

  /**
   * Resolves and assigns in a fixed order: error handler, application, image loader, app manager,
   * then accidentalHandingUtil. A null instance throws NullPointerException at the first field
   * write, after mErrorHandlerProvider.get() has already run, since arguments are evaluated before
   * the call.
   */
  @Override
  public void injectMembers(EmailLinkPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectAccidentalHandingUtil(instance, accidentalHandingUtilProvider.get());
  }

  /**
   * Assigns the value as given, null included, so a caller with a ready value can set the field
   * without any Provider.
   */
  public static void injectMErrorHandler(
      EmailLinkPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(EmailLinkPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(EmailLinkPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(EmailLinkPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  /**
   * Last setter called by injectMembers. Like the others, it overwrites whatever value the field
   * held before.
   */
  public static void injectAccidentalHandingUtil(
      EmailLinkPresenter instance, AccidentalHandingUtil accidentalHandingUtil) {
    instance.accidentalHandingUtil = accidentalHandingUtil;
  }
}
