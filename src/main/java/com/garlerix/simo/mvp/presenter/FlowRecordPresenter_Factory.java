/*
 * Assembles FlowRecordPresenter instances from nine providers. The model and view go to the
 * constructor. The other seven, including the row list, the adapter and accidentalHandingUtil, are
 * set afterwards through static methods on FlowRecordPresenter_MembersInjector. create only stores
 * providers, and get delegates to provideInstance, so each get produces a separate presenter with
 * fresh values from every provider. newFlowRecordPresenter builds a presenter without any of those
 * seven values.
 */
package com.garlerix.simo.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.garlerix.simo.app.utils.AccidentalHandingUtil;
import com.garlerix.simo.mvp.contract.FlowRecordContract;
import com.garlerix.simo.mvp.model.entity.FlowRecordEntity;
import com.garlerix.simo.mvp.ui.adapter.FlowRecordAdapter;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FlowRecordPresenter_Factory implements Factory<FlowRecordPresenter> {
  private final Provider<FlowRecordContract.Model> modelProvider;

  private final Provider<FlowRecordContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * The list from this provider is the one that FlowRecordPresenter clears and refills, so the
   * provider's scope decides who shares those rows.
   */
  private final Provider<List<FlowRecordEntity.FlowRecordBean>> flowRecordEntitiesProvider;

  private final Provider<FlowRecordAdapter> flowRecordAdapterProvider;

  private final Provider<AccidentalHandingUtil> accidentalHandingUtilProvider;

  /**
   * The providers are kept in the same order that provideInstance and create take them, and none
   * is called here.
   */
  public FlowRecordPresenter_Factory(
      Provider<FlowRecordContract.Model> modelProvider,
      Provider<FlowRecordContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<List<FlowRecordEntity.FlowRecordBean>> flowRecordEntitiesProvider,
      Provider<FlowRecordAdapter> flowRecordAdapterProvider,
      Provider<AccidentalHandingUtil> accidentalHandingUtilProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.flowRecordEntitiesProvider = flowRecordEntitiesProvider;
    this.flowRecordAdapterProvider = flowRecordAdapterProvider;
    this.accidentalHandingUtilProvider = accidentalHandingUtilProvider;
  }

  /**
   * Each call yields a new presenter with fresh values from all nine providers.
   */
  @Override
  public FlowRecordPresenter get() {
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider,
        flowRecordEntitiesProvider,
        flowRecordAdapterProvider,
        accidentalHandingUtilProvider);
  }

  /**
   * The constructor runs first so the setters have a target. The four framework helpers are set
   * next, then the list, the adapter and accidentalHandingUtil. The presenter stays local until
   * every value has been fetched, so a provider that throws leaves the caller with no partly built
   * presenter.
   */
  public static FlowRecordPresenter provideInstance(
      Provider<FlowRecordContract.Model> modelProvider,
      Provider<FlowRecordContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<List<FlowRecordEntity.FlowRecordBean>> flowRecordEntitiesProvider,
      Provider<FlowRecordAdapter> flowRecordAdapterProvider,
      Provider<AccidentalHandingUtil> accidentalHandingUtilProvider) {
    FlowRecordPresenter instance = new FlowRecordPresenter(modelProvider.get(), rootViewProvider.get());
    FlowRecordPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    FlowRecordPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    FlowRecordPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    FlowRecordPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    FlowRecordPresenter_MembersInjector.injectFlowRecordEntities(instance, flowRecordEntitiesProvider.get());
    FlowRecordPresenter_MembersInjector.injectFlowRecordAdapter(instance, flowRecordAdapterProvider.get());
    FlowRecordPresenter_MembersInjector.injectAccidentalHandingUtil(instance, accidentalHandingUtilProvider.get());
    return instance;
  }

  /**
   * Stores the providers without calling any of them; the work happens only when get is called.
   */
  public static FlowRecordPresenter_Factory create(
      Provider<FlowRecordContract.Model> modelProvider,
      Provider<FlowRecordContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<List<FlowRecordEntity.FlowRecordBean>> flowRecordEntitiesProvider,
      Provider<FlowRecordAdapter> flowRecordAdapterProvider,
      Provider<AccidentalHandingUtil> accidentalHandingUtilProvider) {
    return new FlowRecordPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider,
        flowRecordEntitiesProvider,
        flowRecordAdapterProvider,
        accidentalHandingUtilProvider);
  }

  /**
   * Constructor only: none of the seven injected fields are set, so accidentalHandingUtil, the
   * list and the adapter stay null until something else injects them. Calling checkNetWork or
   * refreshAdapter before that point would fail on those nulls.
   */
  public static FlowRecordPresenter newFlowRecordPresenter(FlowRecordContract.Model model, FlowRecordContract.View rootView) {
    return new FlowRecordPresenter(model, rootView);
  }
}
