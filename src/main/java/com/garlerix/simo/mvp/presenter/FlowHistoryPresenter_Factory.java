/*
 * Builds FlowHistoryPresenter instances from providers. get passes the stored providers to
 * provideInstance. provideInstance creates the presenter with the model and view through its
 * constructor, then assigns the seven field dependencies through
 * FlowHistoryPresenter_MembersInjector's static setters. Each get call pulls a value from every
 * provider again, so what is shared between presenters depends on how those providers scope their
 * values. create is the static way to build the factory, and newFlowHistoryPresenter constructs a
 * presenter without filling any injected field.
 */
package com.garlerix.simo.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.garlerix.simo.app.utils.AccidentalHandingUtil;
import com.garlerix.simo.mvp.contract.FlowHistoryContract;
import com.garlerix.simo.mvp.model.entity.FlowHistoryEntity;
import com.garlerix.simo.mvp.ui.adapter.FlowHistoryAdapter;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FlowHistoryPresenter_Factory implements Factory<FlowHistoryPresenter> {
  /**
   * Model and view providers feed the constructor; the seven providers after them feed field
   * injection.
   */
  private final Provider<FlowHistoryContract.Model> modelProvider;

  private final Provider<FlowHistoryContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Supplies the list the presenter fills with history rows and shares with its adapter
   * notifications.
   */
  private final Provider<List<FlowHistoryEntity.FlowHistoryBean>> flowRecordEntitiesProvider;

  private final Provider<FlowHistoryAdapter> flowHistoryAdapterProvider;

  private final Provider<AccidentalHandingUtil> accidentalHandingUtilProvider;

  /**
   * Only stores the providers; no value is resolved until get is called.
   */
  public FlowHistoryPresenter_Factory(Provider<FlowHistoryContract.Model> modelProvider,
      Provider<FlowHistoryContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider,
      Provider<List<FlowHistoryEntity.FlowHistoryBean>> flowRecordEntitiesProvider,
      Provider<FlowHistoryAdapter> flowHistoryAdapterProvider,
      Provider<AccidentalHandingUtil> accidentalHandingUtilProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.flowRecordEntitiesProvider = flowRecordEntitiesProvider;
    this.flowHistoryAdapterProvider = flowHistoryAdapterProvider;
    this.accidentalHandingUtilProvider = accidentalHandingUtilProvider;
  }

  @Override
  public FlowHistoryPresenter get() {
    // Resolves every provider again on each call, yielding a new presenter each time.
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, flowRecordEntitiesProvider, flowHistoryAdapterProvider, accidentalHandingUtilProvider);
  }

  /**
   * Injected fields are assigned only after construction, so they are still null while the
   * FlowHistoryPresenter constructor runs.
   */
  public static FlowHistoryPresenter provideInstance(
      Provider<FlowHistoryContract.Model> modelProvider,
      Provider<FlowHistoryContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider,
      Provider<List<FlowHistoryEntity.FlowHistoryBean>> flowRecordEntitiesProvider,
      Provider<FlowHistoryAdapter> flowHistoryAdapterProvider,
      Provider<AccidentalHandingUtil> accidentalHandingUtilProvider) {
    FlowHistoryPresenter instance = new FlowHistoryPresenter(modelProvider.get(), rootViewProvider.get());
    FlowHistoryPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    FlowHistoryPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    FlowHistoryPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    FlowHistoryPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    FlowHistoryPresenter_MembersInjector.injectFlowRecordEntities(instance, flowRecordEntitiesProvider.get());
    FlowHistoryPresenter_MembersInjector.injectFlowHistoryAdapter(instance, flowHistoryAdapterProvider.get());
    // Each setter writes a separate field, so their order has no effect on the result.
    FlowHistoryPresenter_MembersInjector.injectAccidentalHandingUtil(instance, accidentalHandingUtilProvider.get());
    return instance;
  }

  /**
   * Static creator that forwards to the constructor; nothing is resolved here.
   */
  public static FlowHistoryPresenter_Factory create(
      Provider<FlowHistoryContract.Model> modelProvider,
      Provider<FlowHistoryContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider,
      Provider<List<FlowHistoryEntity.FlowHistoryBean>> flowRecordEntitiesProvider,
      Provider<FlowHistoryAdapter> flowHistoryAdapterProvider,
      Provider<AccidentalHandingUtil> accidentalHandingUtilProvider) {
    return new FlowHistoryPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, flowRecordEntitiesProvider, flowHistoryAdapterProvider, accidentalHandingUtilProvider);
  }

  /**
   * Builds a presenter from ready values with no field injection, so its error handler, list,
   * adapter, helper and other injected fields stay null until set some other way.
   */
  public static FlowHistoryPresenter newFlowHistoryPresenter(FlowHistoryContract.Model model,
      FlowHistoryContract.View rootView) {
    return new FlowHistoryPresenter(model, rootView);
  }
}
