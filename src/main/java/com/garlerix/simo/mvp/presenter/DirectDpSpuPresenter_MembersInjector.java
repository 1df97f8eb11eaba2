/*
 * Fills the seven field-injected members of an already constructed DirectDpSpuPresenter. An
 * injector object keeps one provider per field. On injectMembers it reads each provider once and
 * hands the value to the matching static setter, which writes straight into the presenter's field,
 * so those fields must be reachable from this package. DirectDpSpuPresenter_Factory calls the same
 * static setters after running the constructor, so both paths assign the same fields in the same
 * order.
 */
package com.garlerix.simo.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.garlerix.simo.app.utils.AccidentalHandingUtil;
import com.garlerix.simo.mvp.model.entity.RecAppEntity;
import com.garlerix.simo.mvp.ui.adapter.DirectDpSpuAdapter;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DirectDpSpuPresenter_MembersInjector implements MembersInjector<DirectDpSpuPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<AccidentalHandingUtil> accidentalHandingUtilProvider;

  private final Provider<List<RecAppEntity.RecAppBean>> appShopEntitiesProvider;

  private final Provider<DirectDpSpuAdapter> appShopAdapterProvider;

  /**
   * Providers are stored as given; none is called until injectMembers runs.
   */
  public DirectDpSpuPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<AccidentalHandingUtil> accidentalHandingUtilProvider,
      Provider<List<RecAppEntity.RecAppBean>> appShopEntitiesProvider,
      Provider<DirectDpSpuAdapter> appShopAdapterProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.accidentalHandingUtilProvider = accidentalHandingUtilProvider;
    this.appShopEntitiesProvider = appShopEntitiesProvider;
    this.appShopAdapterProvider = appShopAdapterProvider;
  }

  /**
   * Returns the injector typed as MembersInjector, so callers depend only on injectMembers.
   */
  public static MembersInjector<DirectDpSpuPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<AccidentalHandingUtil> accidentalHandingUtilProvider,
      Provider<List<RecAppEntity.RecAppBean>> appShopEntitiesProvider,
      Provider<DirectDpSpuAdapter> appShopAdapterProvider) {
    return new DirectDpSpuPresenter_MembersInjector(
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider,
        accidentalHandingUtilProvider,
        appShopEntitiesProvider,
        appShopAdapterProvider);
  }

  /**
   * Each call overwrites all seven fields with new provider results, so injecting one presenter
   * twice replaces its earlier members. A provider that throws leaves every field after it
   * unchanged.
   */
  @Override
  public void injectMembers(DirectDpSpuPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectAccidentalHandingUtil(instance, accidentalHandingUtilProvider.get());
    injectAppShopEntities(instance, appShopEntitiesProvider.get());
    injectAppShopAdapter(instance, appShopAdapterProvider.get());
  }

  /**
   * Plain field assignment with no null check, so passing null clears the field.
   */
  public static void injectMErrorHandler(DirectDpSpuPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(DirectDpSpuPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(DirectDpSpuPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(DirectDpSpuPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectAccidentalHandingUtil(DirectDpSpuPresenter instance,
      AccidentalHandingUtil accidentalHandingUtil) {
    instance.accidentalHandingUtil = accidentalHandingUtil;
  }

  /**
   * Stores the list reference itself, not a copy of its contents, so the presenter and any other
   * holder of this list see the same elements.
   */
  public static void injectAppShopEntities(DirectDpSpuPresenter instance,
      List<RecAppEntity.RecAppBean> appShopEntities) {
    instance.appShopEntities = appShopEntities;
  }

  /**
   * The adapter is also stored by reference. Nothing in this class links it to the list set just
   * above.
   */
  public static void injectAppShopAdapter(DirectDpSpuPresenter instance,
      DirectDpSpuAdapter appShopAdapter) {
    instance.appShopAdapter = appShopAdapter;
  }
}
