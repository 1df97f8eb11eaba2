/*
 * Sets the six injected fields of an existing BalanceRechargePresenter: four framework helpers,
 * the BalanceRechargeEntity list and the BalanceRechargeAdapter. The constructor or create
 * captures the providers, and injectMembers asks each for one value per call and passes it to a
 * static setter. BalanceRechargePresenter_Factory calls these same setters after constructing a
 * presenter. Because each setter only assigns a reference, the presenter holds whatever list
 * object the provider returned, and later changes made by refreshBalanceAdapter happen on that
 * object.
 */
package com.garlerix.simo.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.garlerix.simo.mvp.model.entity.BalanceRechargeEntity;
import com.garlerix.simo.mvp.ui.adapter.BalanceRechargeAdapter;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BalanceRechargePresenter_MembersInjector implements MembersInjector<BalanceRechargePresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<List<BalanceRechargeEntity>> balanceRechargeEntitiesProvider;

  private final Provider<BalanceRechargeAdapter> balanceRechargeAdapterProvider;

  /**
   * Only stores the providers; a null one is not detected until injectMembers calls get on it.
   */
  public BalanceRechargePresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<List<BalanceRechargeEntity>> balanceRechargeEntitiesProvider,
      Provider<BalanceRechargeAdapter> balanceRechargeAdapterProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.balanceRechargeEntitiesProvider = balanceRechargeEntitiesProvider;
    this.balanceRechargeAdapterProvider = balanceRechargeAdapterProvider;
  }

  public static MembersInjector<BalanceRechargePresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<List<BalanceRechargeEntity>> balanceRechargeEntitiesProvider,
      Provider<BalanceRechargeAdapter> balanceRechargeAdapterProvider) {
    return new BalanceRechargePresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, balanceRechargeEntitiesProvider, balanceRechargeAdapterProvider);
  }

  @Override
  public void injectMembers(BalanceRechargePresenter instance) {
    // Writes the fields in a fixed order, with the list and adapter last; if a provider throws
    // partway, earlier fields keep their new values and later ones their old values.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectBalanceRechargeEntities(instance, balanceRechargeEntitiesProvider.get());
    injectBalanceRechargeAdapter(instance, balanceRechargeAdapterProvider.get());
  }

  public static void injectMErrorHandler(BalanceRechargePresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(BalanceRechargePresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(BalanceRechargePresenter instance,
      ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(BalanceRechargePresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectBalanceRechargeEntities(BalanceRechargePresenter instance,
      List<BalanceRechargeEntity> balanceRechargeEntities) {
    // Assigns the reference without copying, so the presenter works on the exact list object
    // passed in.
    instance.balanceRechargeEntities = balanceRechargeEntities;
  }

  public static void injectBalanceRechargeAdapter(BalanceRechargePresenter instance,
      BalanceRechargeAdapter balanceRechargeAdapter) {
    // Assigns the adapter that refreshBalanceAdapter notifies after refilling the list; a null
    // argument is stored and fails only when that method runs.
    instance.balanceRechargeAdapter = balanceRechargeAdapter;
  }
}
