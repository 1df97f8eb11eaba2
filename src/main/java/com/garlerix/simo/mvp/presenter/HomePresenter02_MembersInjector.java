/*
 * Fills the six @Inject fields of HomePresenter02 from providers. injectMembers sets them all at
 * once, and the static inject methods set one field each; HomePresenter02_Factory calls these
 * right after construction. Each static method assigns the presenter's package-private field
 * directly, so this class must stay in the presenter's package. Each provider is asked for its
 * value only at injection time, and that value is assigned as returned.
 */
package com.garlerix.simo.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.garlerix.simo.app.HomeDataManager;
import com.garlerix.simo.app.utils.AccidentalHandingUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HomePresenter02_MembersInjector implements MembersInjector<HomePresenter02> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<HomeDataManager> homeDataManagerProvider;

  private final Provider<AccidentalHandingUtil> accidentalHandingUtilProvider;

  /**
   * Stores the providers without calling them; values are fetched only when members are injected.
   */
  public HomePresenter02_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<HomeDataManager> homeDataManagerProvider,
      Provider<AccidentalHandingUtil> accidentalHandingUtilProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.homeDataManagerProvider = homeDataManagerProvider;
    this.accidentalHandingUtilProvider = accidentalHandingUtilProvider;
  }

  /**
   * Equivalent to calling the constructor with the same providers.
   */
  public static MembersInjector<HomePresenter02> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider,
      Provider<HomeDataManager> homeDataManagerProvider,
      Provider<AccidentalHandingUtil> accidentalHandingUtilProvider) {
    return new HomePresenter02_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, homeDataManagerProvider, accidentalHandingUtilProvider);
  }

  @Override
  public void injectMembers(HomePresenter02 instance) {
    // Same field order as the factory; each assignment stands alone.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectHomeDataManager(instance, homeDataManagerProvider.get());
    injectAccidentalHandingUtil(instance, accidentalHandingUtilProvider.get());
  }

  /**
   * A later injection overwrites the field, including a value onDestroy has set to null.
   */
  public static void injectMErrorHandler(HomePresenter02 instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(HomePresenter02 instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(HomePresenter02 instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(HomePresenter02 instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectHomeDataManager(HomePresenter02 instance,
      HomeDataManager homeDataManager) {
    // This is the instance whose destory onDestroy calls.
    instance.homeDataManager = homeDataManager;
  }

  public static void injectAccidentalHandingUtil(HomePresenter02 instance,
      AccidentalHandingUtil accidentalHandingUtil) {
    // checkNetWork uses this field on its first line, so it must be set before that method is
    // called.
    instance.accidentalHandingUtil = accidentalHandingUtil;
  }
}
