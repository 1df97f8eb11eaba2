/*
 * Builds AppSkuPresenter objects from nine providers. The constructor and create only store the
 * providers. get passes them to provideInstance, which runs the presenter constructor with the
 * model and view and then sets seven fields through the static setters of
 * AppSkuPresenter_MembersInjector. newAppSkuPresenter calls the constructor alone and leaves those
 * fields unset.
 */
package com.garlerix.simo.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.garlerix.simo.app.utils.AccidentalHandingUtil;
import com.garlerix.simo.mvp.contract.AppSkuContract;
import com.garlerix.simo.mvp.model.entity.AppShopEntity;
import com.garlerix.simo.mvp.ui.adapter.AppSkuAdapter;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AppSkuPresenter_Factory implements Factory<AppSkuPresenter> {
  private final Provider<AppSkuContract.Model> modelProvider;

  private final Provider<AppSkuContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<AccidentalHandingUtil> accidentalHandingUtilProvider;

  /**
   * Provides the list that the presenter clears and refills on each refreshAppList. It is assigned
   * by reference, so the presenter works on this provider's list object.
   */
  private final Provider<List<AppShopEntity.AppShopBean.SkuPackagesBean>> appShopEntitiesProvider;

  /**
   * Supplies the adapter that the presenter notifies after each change to that list.
   */
  private final Provider<AppSkuAdapter> appShopAdapterProvider;

  /**
   * Stores the providers without calling any of them.
   */
  public AppSkuPresenter_Factory(
      Provider<AppSkuContract.Model> modelProvider,
      Provider<AppSkuContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<AccidentalHandingUtil> accidentalHandingUtilProvider,
      Provider<List<AppShopEntity.AppShopBean.SkuPackagesBean>> appShopEntitiesProvider,
      Provider<AppSkuAdapter> appShopAdapterProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.accidentalHandingUtilProvider = accidentalHandingUtilProvider;
    this.appShopEntitiesProvider = appShopEntitiesProvider;
    this.appShopAdapterProvider = appShopAdapterProvider;
  }

  @Override
  public AppSkuPresenter get() {
    // Creates a new presenter on every call, asking each of the nine providers once.
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider,
        accidentalHandingUtilProvider,
        appShopEntitiesProvider,
        appShopAdapterProvider);
  }

  public static AppSkuPresenter provideInstance(
      Provider<AppSkuContract.Model> modelProvider,
      Provider<AppSkuContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<AccidentalHandingUtil> accidentalHandingUtilProvider,
      Provider<List<AppShopEntity.AppShopBean.SkuPackagesBean>> appShopEntitiesProvider,
      Provider<AppSkuAdapter> appShopAdapterProvider) {
    // Construction comes first, so the seven fields below are still unassigned while
    // AppSkuPresenter's constructor runs.
    AppSkuPresenter instance = new AppSkuPresenter(modelProvider.get(), rootViewProvider.get());
    AppSkuPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    AppSkuPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    AppSkuPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    AppSkuPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // accidentalHandingUtil must be set before any refreshData call, because checkNetWork uses it
    // at once. Finishing every setter before returning makes sure of that for instances built
    // here.
    AppSkuPresenter_MembersInjector.injectAccidentalHandingUtil(
        instance, accidentalHandingUtilProvider.get());
    // The list and the adapter come from separate providers, and the two are tied together only by
    // the presenter notifying the adapter after it changes the list.
    AppSkuPresenter_MembersInjector.injectAppShopEntities(instance, appShopEntitiesProvider.get());
    AppSkuPresenter_MembersInjector.injectAppShopAdapter(instance, appShopAdapterProvider.get());
    return instance;
  }

  /**
   * Only wraps the providers in a new factory; each call returns a separate factory.
   */
  public static AppSkuPresenter_Factory create(
      Provider<AppSkuContract.Model> modelProvider,
      Provider<AppSkuContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<AccidentalHandingUtil> accidentalHandingUtilProvider,
      Provider<List<AppShopEntity.AppShopBean.SkuPackagesBean>> appShopEntitiesProvider,
      Provider<AppSkuAdapter> appShopAdapterProvider) {
    return new AppSkuPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider,
        accidentalHandingUtilProvider,
        appShopEntitiesProvider,
        appShopAdapterProvider);
  }

  /**
   * The seven fields stay unassigned here, so they must be set before refreshData, which reaches
   * accidentalHandingUtil immediately.
   */
  public static AppSkuPresenter newAppSkuPresenter(AppSkuContract.Model model,
      AppSkuContract.View rootView) {
    return new AppSkuPresenter(model, rootView);
  }
}
