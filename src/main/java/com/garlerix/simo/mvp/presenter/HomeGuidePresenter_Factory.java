/*
 * Builds injected HomeGuidePresenter instances for Dagger. It holds seven providers from
 * construction. Every get() makes a new presenter through provideInstance: first through the
 * constructor with the model and view, then by setting five fields through
 * HomeGuidePresenter_MembersInjector. The static create builds the factory from providers, and
 * newHomeGuidePresenter constructs a presenter directly, without field injection.
 */
package com.garlerix.simo.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.garlerix.simo.app.utils.AccidentalHandingUtil;
import com.garlerix.simo.mvp.contract.HomeGuideContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HomeGuidePresenter_Factory implements Factory<HomeGuidePresenter> {
  /**
   * Providers are stored here and asked for a value only when get() runs, so each call may receive
   * new dependency instances if a provider does not reuse them.
   */
  private final Provider<HomeGuideContract.Model> modelProvider;

  private final Provider<HomeGuideContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<AccidentalHandingUtil> accidentalHandingUtilProvider;

  public HomeGuidePresenter_Factory(
      Provider<HomeGuideContract.Model> modelProvider,
      Provider<HomeGuideContract.View> rootViewProvider,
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
   * Each call builds a new presenter, because this class keeps no cached instance.
   */
  @Override
  public HomeGuidePresenter get() {
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider,
        accidentalHandingUtilProvider);
  }

  /**
   * The model and view are resolved first and passed to the constructor. The five fields follow in
   * order: error handler, application, image loader, app manager, helper. None of them is set
   * before the constructor returns.
   */
  public static HomeGuidePresenter provideInstance(
      Provider<HomeGuideContract.Model> modelProvider,
      Provider<HomeGuideContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<AccidentalHandingUtil> accidentalHandingUtilProvider) {
    HomeGuidePresenter instance =
        new HomeGuidePresenter(modelProvider.get(), rootViewProvider.get());
    HomeGuidePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    HomeGuidePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    HomeGuidePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    HomeGuidePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    HomeGuidePresenter_MembersInjector.injectAccidentalHandingUtil(
        instance, accidentalHandingUtilProvider.get());
    return instance;
  }

  /**
   * Static entry point that only stores the seven providers in a new factory.
   */
  public static HomeGuidePresenter_Factory create(
      Provider<HomeGuideContract.Model> modelProvider,
      Provider<HomeGuideContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<AccidentalHandingUtil> accidentalHandingUtilProvider) {
    return new HomeGuidePresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider,
        accidentalHandingUtilProvider);
  }

  /**
   * Field injection is skipped here, so accidentalHandingUtil and the other four injected fields
   * stay null until something sets them.
   */
  public static HomeGuidePresenter newHomeGuidePresenter(
      HomeGuideContract.Model model, HomeGuideContract.View rootView) {
    return new HomeGuidePresenter(model, rootView);
  }
}
