/*
 * Assigns FlowHistoryPresenter's package-visible injected fields. injectMembers pulls one value
 * from each stored provider and writes it through the static setters. The factory also calls those
 * setters directly, right after it constructs a presenter. Sharing the presenter's package is what
 * lets these setters write the fields without accessors.
 */
package com.garlerix.simo.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.garlerix.simo.app.utils.AccidentalHandingUtil;
import com.garlerix.simo.mvp.model.entity.FlowHistoryEntity;
import com.garlerix.simo.mvp.ui.adapter.FlowHistoryAdapter;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FlowHistoryPresenter_MembersInjector implements MembersInjector<FlowHistoryPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<List<FlowHistoryEntity.FlowHistoryBean>> flowRecordEntitiesProvider;

  private final Provider<FlowHistoryAdapter> flowHistoryAdapterProvider;

  private final Provider<AccidentalHandingUtil> accidentalHandingUtilProvider;

  /**
   * Holds providers only; values are fetched anew on each injectMembers call.
   */
  public FlowHistoryPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<List<FlowHistoryEntity.FlowHistoryBean>> flowRecordEntitiesProvider,
      Provider<FlowHistoryAdapter> flowHistoryAdapterProvider,
      Provider<AccidentalHandingUtil> accidentalHandingUtilProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.flowRecordEntitiesProvider = flowRecordEntitiesProvider;
    this.flowHistoryAdapterProvider = flowHistoryAdapterProvider;
    this.accidentalHandingUtilProvider = accidentalHandingUtilProvider;
  }

  /**
   * Static creator returning the injector behind its MembersInjector interface.
   */
  public static MembersInjector<FlowHistoryPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider,
      Provider<List<FlowHistoryEntity.FlowHistoryBean>> flowRecordEntitiesProvider,
      Provider<FlowHistoryAdapter> flowHistoryAdapterProvider,
      Provider<AccidentalHandingUtil> accidentalHandingUtilProvider) {
    return new FlowHistoryPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, flowRecordEntitiesProvider, flowHistoryAdapterProvider, accidentalHandingUtilProvider);
  }

  /**
   * Overwrites all seven fields on an existing instance, including any set earlier.
   */
  @Override
  public void injectMembers(FlowHistoryPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectFlowRecordEntities(instance, flowRecordEntitiesProvider.get());
    injectFlowHistoryAdapter(instance, flowHistoryAdapterProvider.get());
    injectAccidentalHandingUtil(instance, accidentalHandingUtilProvider.get());
  }

  /**
   * Each static setter writes one field with no checks, so a null argument leaves that field null.
   */
  public static void injectMErrorHandler(FlowHistoryPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(FlowHistoryPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(FlowHistoryPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(FlowHistoryPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  /**
   * Assigns the list reference itself, so the presenter fills the provided instance rather than a
   * copy of it.
   */
  public static void injectFlowRecordEntities(FlowHistoryPresenter instance,
      List<FlowHistoryEntity.FlowHistoryBean> flowRecordEntities) {
    instance.flowRecordEntities = flowRecordEntities;
  }

  public static void injectFlowHistoryAdapter(FlowHistoryPresenter instance,
      FlowHistoryAdapter flowHistoryAdapter) {
    instance.flowHistoryAdapter = flowHistoryAdapter;
  }

  public static void injectAccidentalHandingUtil(FlowHistoryPresenter instance,
      AccidentalHandingUtil accidentalHandingUtil) {
    instance.accidentalHandingUtil = accidentalHandingUtil;
  }
}
