/*
 * Fills seven fields of an AppSkuPresenter that already exists, drawing each value from a Provider
 * held since construction. The constructor or create captures the providers, and injectMembers
 * then calls get on each one and hands the result to a matching static setter that assigns it
 * straight to the presenter's field. The static setters can also be called on their own with
 * values a caller already has, so a presenter can be filled without this object. Each call to
 * injectMembers writes all seven fields again, so a second call replaces earlier values with
 * whatever the providers return next.
 */
package com.garlerix.simo.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.garlerix.simo.app.utils.AccidentalHandingUtil;
import com.garlerix.simo.mvp.model.entity.AppShopEntity;
import com.garlerix.simo.mvp.ui.adapter.AppSkuAdapter;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AppSkuPresenter_MembersInjector
    implements MembersInjector<AppSkuPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<AccidentalHandingUtil> accidentalHandingUtilProvider;

  /**
   * Supplies the list of SKU package beans nested in AppShopEntity; its value becomes the
   * presenter's appShopEntities field.
   */
  private final Provider<List<AppShopEntity.AppShopBean.SkuPackagesBean>> appShopEntitiesProvider;

  private final Provider<AppSkuAdapter> appShopAdapterProvider;

  /**
   * Only stores the providers; none is asked for a value until injectMembers runs.
   */
  public AppSkuPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<AccidentalHandingUtil> accidentalHandingUtilProvider,
      Provider<List<AppShopEntity.AppShopBean.SkuPackagesBean>> appShopEntitiesProvider,
      Provider<AppSkuAdapter> appShopAdapterProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.accidentalHandingUtilProvider = accidentalHandingUtilProvider;
    this.appShopEntitiesProvider = appShopEntitiesProvider;
    this.appShopAdapterProvider = appShopAdapterProvider;
  }

  /**
   * Static counterpart of the constructor, taking the providers in the same order; nothing is
   * checked here, so a null provider fails only later, with a NullPointerException when
   * injectMembers calls get on it.
   */
  public static MembersInjector<AppSkuPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<AccidentalHandingUtil> accidentalHandingUtilProvider,
      Provider<List<AppShopEntity.AppShopBean.SkuPackagesBean>> appShopEntitiesProvider,
      Provider<AppSkuAdapter> appShopAdapterProvider) {
    return new AppSkuPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, accidentalHandingUtilProvider, appShopEntitiesProvider, appShopAdapterProvider);
  }

  @Override
  public void injectMembers(AppSkuPresenter instance) {
    // Fields are set in this fixed order; if one provider's get throws, the fields before it are
    // already written and those after it keep their previous values.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectAccidentalHandingUtil(instance, accidentalHandingUtilProvider.get());
    injectAppShopEntities(instance, appShopEntitiesProvider.get());
    injectAppShopAdapter(instance, appShopAdapterProvider.get());
  }

  /**
   * Assigns the reference as given, with no null check.
   */
  public static void injectMErrorHandler(AppSkuPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(AppSkuPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(AppSkuPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(AppSkuPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectAccidentalHandingUtil(AppSkuPresenter instance,
      AccidentalHandingUtil accidentalHandingUtil) {
    instance.accidentalHandingUtil = accidentalHandingUtil;
  }

  public static void injectAppShopEntities(AppSkuPresenter instance,
      List<AppShopEntity.AppShopBean.SkuPackagesBean> appShopEntities) {
    instance.appShopEntities = appShopEntities;
  }

  public static void injectAppShopAdapter(AppSkuPresenter instance,
      AppSkuAdapter appShopAdapter) {
    instance.appShopAdapter = appShopAdapter;
  }
}
