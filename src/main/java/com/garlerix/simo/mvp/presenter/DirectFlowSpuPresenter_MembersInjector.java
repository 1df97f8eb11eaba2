/*
 * Fills the seven injectable fields of a DirectFlowSpuPresenter from providers kept since
 * construction. injectMembers asks each provider for a value once and hands it to a matching
 * static setter, which assigns the presenter field directly. No provider is queried until
 * injectMembers runs, so every call of it receives whatever each provider yields at that moment.
 * The static setters can also be called one by one without an injector instance.
 */
package com.garlerix.simo.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.garlerix.simo.app.utils.AccidentalHandingUtil;
import com.garlerix.simo.mvp.model.entity.RecAppEntity;
import com.garlerix.simo.mvp.ui.adapter.DirectFlowSpuAdapter;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DirectFlowSpuPresenter_MembersInjector implements MembersInjector<DirectFlowSpuPresenter> {
  /**
   * Each provider is only stored here. Resolution happens in injectMembers, not when the injector
   * is built.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<AccidentalHandingUtil> accidentalHandingUtilProvider;

  /**
   * Supplies the list that injectAppShopEntities assigns. The presenter keeps a reference to the
   * list object the provider returns, not a copy, so later changes to that list are visible
   * through the presenter field.
   */
  private final Provider<List<RecAppEntity.RecAppBean>> appShopEntitiesProvider;

  private final Provider<DirectFlowSpuAdapter> appShopAdapterProvider;

  /**
   * Only keeps the seven providers. Building the injector therefore creates none of the
   * dependencies, and a provider that would fail does not fail here.
   */
  public DirectFlowSpuPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<AccidentalHandingUtil> accidentalHandingUtilProvider,
      Provider<List<RecAppEntity.RecAppBean>> appShopEntitiesProvider,
      Provider<DirectFlowSpuAdapter> appShopAdapterProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.accidentalHandingUtilProvider = accidentalHandingUtilProvider;
    this.appShopEntitiesProvider = appShopEntitiesProvider;
    this.appShopAdapterProvider = appShopAdapterProvider;
  }

  /**
   * Static entry point that does exactly what the constructor does, with the same argument order.
   */
  public static MembersInjector<DirectFlowSpuPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider,
      Provider<AccidentalHandingUtil> accidentalHandingUtilProvider,
      Provider<List<RecAppEntity.RecAppBean>> appShopEntitiesProvider,
      Provider<DirectFlowSpuAdapter> appShopAdapterProvider) {
    return new DirectFlowSpuPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, accidentalHandingUtilProvider, appShopEntitiesProvider, appShopAdapterProvider);
  }

  @Override
  public void injectMembers(DirectFlowSpuPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectAccidentalHandingUtil(instance, accidentalHandingUtilProvider.get());
    injectAppShopEntities(instance, appShopEntitiesProvider.get());
    injectAppShopAdapter(instance, appShopAdapterProvider.get());
  }

  /**
   * Writes the value straight into the field without checking it, so a null argument is stored as
   * null.
   */
  public static void injectMErrorHandler(DirectFlowSpuPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(DirectFlowSpuPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(DirectFlowSpuPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(DirectFlowSpuPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectAccidentalHandingUtil(DirectFlowSpuPresenter instance,
      AccidentalHandingUtil accidentalHandingUtil) {
    instance.accidentalHandingUtil = accidentalHandingUtil;
  }

  /**
   * Assigns the list reference as given. Passing the same list that another component holds makes
   * both share one instance.
   */
  public static void injectAppShopEntities(DirectFlowSpuPresenter instance,
      List<RecAppEntity.RecAppBean> appShopEntities) {
    instance.appShopEntities = appShopEntities;
  }

  /**
   * The adapter is assigned independently of the list. Nothing here connects the two.
   */
  public static void injectAppShopAdapter(DirectFlowSpuPresenter instance,
      DirectFlowSpuAdapter appShopAdapter) {
    instance.appShopAdapter = appShopAdapter;
  }
}
