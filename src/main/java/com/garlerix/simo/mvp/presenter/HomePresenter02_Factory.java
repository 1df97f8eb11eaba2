/*
 * Builds HomePresenter02 for Dagger. get calls the constructor with a model and view from their
 * providers, then sets the six field dependencies through HomePresenter02_MembersInjector. Each
 * provider is kept and asked for a value on every get, so how long each dependency lives depends
 * on whoever supplies the provider. newHomePresenter02 runs only the constructor, so its fields
 * must be set before methods such as checkNetWork use them.
 */
package com.garlerix.simo.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.garlerix.simo.app.HomeDataManager;
import com.garlerix.simo.app.utils.AccidentalHandingUtil;
import com.garlerix.simo.mvp.contract.HomeContract02;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HomePresenter02_Factory implements Factory<HomePresenter02> {
  /**
   * Providers are only stored here and are not called until get.
   */
  private final Provider<HomeContract02.Model> modelProvider;

  private final Provider<HomeContract02.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<HomeDataManager> homeDataManagerProvider;

  private final Provider<AccidentalHandingUtil> accidentalHandingUtilProvider;

  public HomePresenter02_Factory(Provider<HomeContract02.Model> modelProvider,
      Provider<HomeContract02.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider,
      Provider<HomeDataManager> homeDataManagerProvider,
      Provider<AccidentalHandingUtil> accidentalHandingUtilProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.homeDataManagerProvider = homeDataManagerProvider;
    this.accidentalHandingUtilProvider = accidentalHandingUtilProvider;
  }

  @Override
  public HomePresenter02 get() {
    // Each call builds a new presenter, and each one registers its own messenger listener in its
    // constructor.
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, homeDataManagerProvider, accidentalHandingUtilProvider);
  }

  public static HomePresenter02 provideInstance(Provider<HomeContract02.Model> modelProvider,
      Provider<HomeContract02.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider,
      Provider<HomeDataManager> homeDataManagerProvider,
      Provider<AccidentalHandingUtil> accidentalHandingUtilProvider) {
    // The constructor runs before field injection, so checkSupport and listener registration in
    // the constructor cannot rely on any injected field.
    HomePresenter02 instance = new HomePresenter02(modelProvider.get(), rootViewProvider.get());
    // Each setter writes one independent field, so their order does not matter.
    HomePresenter02_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    HomePresenter02_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    HomePresenter02_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    HomePresenter02_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    HomePresenter02_MembersInjector.injectHomeDataManager(instance, homeDataManagerProvider.get());
    HomePresenter02_MembersInjector.injectAccidentalHandingUtil(instance, accidentalHandingUtilProvider.get());
    return instance;
  }

  /**
   * Same as the constructor; nothing is built until get is called.
   */
  public static HomePresenter02_Factory create(Provider<HomeContract02.Model> modelProvider,
      Provider<HomeContract02.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider,
      Provider<HomeDataManager> homeDataManagerProvider,
      Provider<AccidentalHandingUtil> accidentalHandingUtilProvider) {
    return new HomePresenter02_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, homeDataManagerProvider, accidentalHandingUtilProvider);
  }

  /**
   * Only the constructor runs, so mErrorHandler, mApplication, mImageLoader, mAppManager,
   * homeDataManager and accidentalHandingUtil all stay null.
   */
  public static HomePresenter02 newHomePresenter02(HomeContract02.Model model,
      HomeContract02.View rootView) {
    return new HomePresenter02(model, rootView);
  }
}
