/*
 * Creates MobileNumModifyPresenter objects through Dagger's Factory interface. The constructor
 * stores seven providers. get() forwards them to the static provideInstance, which builds the
 * presenter from the model and view and then sets the error handler, application, image loader,
 * app manager and accidentalHandingUtil through MobileNumModifyPresenter_MembersInjector. create
 * gives a static path to a new factory, and newMobileNumModifyPresenter builds a bare presenter.
 * No presenter is cached, so each get() gives a new object and queries every provider again.
 */
package com.garlerix.simo.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.garlerix.simo.app.utils.AccidentalHandingUtil;
import com.garlerix.simo.mvp.contract.MobileNumModifyContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MobileNumModifyPresenter_Factory implements Factory<MobileNumModifyPresenter> {
  /**
   * The first two providers are the presenter's constructor arguments; the rest are applied after
   * construction.
   */
  private final Provider<MobileNumModifyContract.Model> modelProvider;

  private final Provider<MobileNumModifyContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Supplies the utility that the presenter's onError callback uses to show an error dialog.
   */
  private final Provider<AccidentalHandingUtil> accidentalHandingUtilProvider;

  public MobileNumModifyPresenter_Factory(Provider<MobileNumModifyContract.Model> modelProvider,
      Provider<MobileNumModifyContract.View> rootViewProvider,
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
  public MobileNumModifyPresenter get() {
    // Forwards to the static path so that factory and non-factory callers share one construction
    // sequence.
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, accidentalHandingUtilProvider);
  }

  public static MobileNumModifyPresenter provideInstance(
      Provider<MobileNumModifyContract.Model> modelProvider,
      Provider<MobileNumModifyContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider,
      Provider<AccidentalHandingUtil> accidentalHandingUtilProvider) {
    // The model and view are resolved before anything else, because the object must exist before
    // its fields can be set.
    MobileNumModifyPresenter instance = new MobileNumModifyPresenter(modelProvider.get(), rootViewProvider.get());
    // Until this and the next four lines finish, mErrorHandler and the other injected fields are
    // null; requestMobileNumSendSMS needs accidentalHandingUtil set before any error can arrive.
    MobileNumModifyPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    MobileNumModifyPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    MobileNumModifyPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    MobileNumModifyPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    MobileNumModifyPresenter_MembersInjector.injectAccidentalHandingUtil(instance, accidentalHandingUtilProvider.get());
    // Returns a fully wired presenter; nothing here registers or caches it.
    return instance;
  }

  public static MobileNumModifyPresenter_Factory create(
      Provider<MobileNumModifyContract.Model> modelProvider,
      Provider<MobileNumModifyContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider,
      Provider<AccidentalHandingUtil> accidentalHandingUtilProvider) {
    // Equivalent to the public constructor.
    return new MobileNumModifyPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, accidentalHandingUtilProvider);
  }

  /**
   * Skips field injection entirely; a presenter built this way has a null accidentalHandingUtil
   * until it is injected separately.
   */
  public static MobileNumModifyPresenter newMobileNumModifyPresenter(
      MobileNumModifyContract.Model model, MobileNumModifyContract.View rootView) {
    return new MobileNumModifyPresenter(model, rootView);
  }
}
