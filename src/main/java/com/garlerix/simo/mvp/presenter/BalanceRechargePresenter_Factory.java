/*
 * Builds BalanceRechargePresenter objects from eight providers. The model and view feed the
 * constructor, and the remaining six values, including the entity list and the adapter, are
 * written into fields through BalanceRechargePresenter_MembersInjector's static setters. get
 * delegates to the static provideInstance, so the same build can run without a factory object,
 * while newBalanceRechargePresenter constructs without any field injection. A presenter from get
 * is ready for refreshBalanceAdapter, because its list and adapter are set before it is returned.
 */
package com.garlerix.simo.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.garlerix.simo.mvp.contract.BalanceRechargeContract;
import com.garlerix.simo.mvp.model.entity.BalanceRechargeEntity;
import com.garlerix.simo.mvp.ui.adapter.BalanceRechargeAdapter;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BalanceRechargePresenter_Factory implements Factory<BalanceRechargePresenter> {
  private final Provider<BalanceRechargeContract.Model> modelProvider;

  private final Provider<BalanceRechargeContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Provides the list that the presenter later clears and refills in refreshBalanceAdapter; the
   * value is stored as given.
   */
  private final Provider<List<BalanceRechargeEntity>> balanceRechargeEntitiesProvider;

  private final Provider<BalanceRechargeAdapter> balanceRechargeAdapterProvider;

  public BalanceRechargePresenter_Factory(Provider<BalanceRechargeContract.Model> modelProvider,
      Provider<BalanceRechargeContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider,
      Provider<List<BalanceRechargeEntity>> balanceRechargeEntitiesProvider,
      Provider<BalanceRechargeAdapter> balanceRechargeAdapterProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.balanceRechargeEntitiesProvider = balanceRechargeEntitiesProvider;
    this.balanceRechargeAdapterProvider = balanceRechargeAdapterProvider;
  }

  /**
   * Each call constructs a new presenter and queries every provider again; no instance is cached
   * here.
   */
  @Override
  public BalanceRechargePresenter get() {
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, balanceRechargeEntitiesProvider, balanceRechargeAdapterProvider);
  }

  public static BalanceRechargePresenter provideInstance(
      Provider<BalanceRechargeContract.Model> modelProvider,
      Provider<BalanceRechargeContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider,
      Provider<List<BalanceRechargeEntity>> balanceRechargeEntitiesProvider,
      Provider<BalanceRechargeAdapter> balanceRechargeAdapterProvider) {
    // The model and view are fetched first because the constructor needs them. The six fields
    // follow in the same order that injectMembers uses, so a presenter is never handed out
    // half-filled. A provider that throws aborts the build, and nothing is returned.
    BalanceRechargePresenter instance = new BalanceRechargePresenter(modelProvider.get(), rootViewProvider.get());
    BalanceRechargePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    BalanceRechargePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    BalanceRechargePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    BalanceRechargePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    BalanceRechargePresenter_MembersInjector.injectBalanceRechargeEntities(instance, balanceRechargeEntitiesProvider.get());
    BalanceRechargePresenter_MembersInjector.injectBalanceRechargeAdapter(instance, balanceRechargeAdapterProvider.get());
    return instance;
  }

  /**
   * Keeps the providers for later; none of them is queried until get is called.
   */
  public static BalanceRechargePresenter_Factory create(
      Provider<BalanceRechargeContract.Model> modelProvider,
      Provider<BalanceRechargeContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider,
      Provider<List<BalanceRechargeEntity>> balanceRechargeEntitiesProvider,
      Provider<BalanceRechargeAdapter> balanceRechargeAdapterProvider) {
    return new BalanceRechargePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, balanceRechargeEntitiesProvider, balanceRechargeAdapterProvider);
  }

  /**
   * Returns a presenter whose six injected fields are still null; calling refreshBalanceAdapter on
   * it before injection throws a NullPointerException when it reads the list.
   */
  public static BalanceRechargePresenter newBalanceRechargePresenter(
      BalanceRechargeContract.Model model, BalanceRechargeContract.View rootView) {
    return new BalanceRechargePresenter(model, rootView);
  }
}
