/*
 * Builds FlowShopPresenter instances for the dependency graph from nine Providers. get delegates
 * to provideInstance, which runs the constructor with the model and view. It then writes the seven
 * injected fields through FlowShopPresenter_MembersInjector's static methods, so a presenter from
 * get has every field filled. newFlowShopPresenter runs only the constructor. create is the static
 * way to obtain the factory itself.
 */
package com.garlerix.simo.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.garlerix.simo.app.utils.AccidentalHandingUtil;
import com.garlerix.simo.mvp.contract.FlowShopContract;
import com.garlerix.simo.mvp.model.entity.FlowEntity;
import com.garlerix.simo.mvp.ui.adapter.FlowShopAdapter;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FlowShopPresenter_Factory implements Factory<FlowShopPresenter> {
  /**
   * The model and view Providers feed the constructor. The remaining seven feed field injection
   * afterwards.
   */
  private final Provider<FlowShopContract.Model> modelProvider;

  private final Provider<FlowShopContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<List<FlowEntity.FlowBean>> flowEntitiesProvider;

  private final Provider<FlowShopAdapter> flowShopAdapterProvider;

  private final Provider<AccidentalHandingUtil> accidentalHandingUtilProvider;

  /**
   * Only stores the Providers. All nine are read again each time get runs.
   */
  public FlowShopPresenter_Factory(
      Provider<FlowShopContract.Model> modelProvider,
      Provider<FlowShopContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<List<FlowEntity.FlowBean>> flowEntitiesProvider,
      Provider<FlowShopAdapter> flowShopAdapterProvider,
      Provider<AccidentalHandingUtil> accidentalHandingUtilProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.flowEntitiesProvider = flowEntitiesProvider;
    this.flowShopAdapterProvider = flowShopAdapterProvider;
    this.accidentalHandingUtilProvider = accidentalHandingUtilProvider;
  }

  @Override
  public FlowShopPresenter get() {
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, flowEntitiesProvider, flowShopAdapterProvider, accidentalHandingUtilProvider);
  }

  public static FlowShopPresenter provideInstance(
      Provider<FlowShopContract.Model> modelProvider,
      Provider<FlowShopContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<List<FlowEntity.FlowBean>> flowEntitiesProvider,
      Provider<FlowShopAdapter> flowShopAdapterProvider,
      Provider<AccidentalHandingUtil> accidentalHandingUtilProvider) {
    // The constructor runs first so the base presenter receives model and view before any field is
    // set. The field order that follows is the same as in
    // FlowShopPresenter_MembersInjector.injectMembers.
    FlowShopPresenter instance = new FlowShopPresenter(modelProvider.get(), rootViewProvider.get());
    FlowShopPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    FlowShopPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    FlowShopPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    FlowShopPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    FlowShopPresenter_MembersInjector.injectFlowEntities(instance, flowEntitiesProvider.get());
    FlowShopPresenter_MembersInjector.injectFlowShopAdapter(instance, flowShopAdapterProvider.get());
    FlowShopPresenter_MembersInjector.injectAccidentalHandingUtil(instance, accidentalHandingUtilProvider.get());
    // By this point all seven injected fields hold whatever their Providers returned, including
    // null if a Provider gave null.
    return instance;
  }

  /**
   * Static alternative to the constructor that takes the same nine Providers in the same order.
   */
  public static FlowShopPresenter_Factory create(
      Provider<FlowShopContract.Model> modelProvider,
      Provider<FlowShopContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<List<FlowEntity.FlowBean>> flowEntitiesProvider,
      Provider<FlowShopAdapter> flowShopAdapterProvider,
      Provider<AccidentalHandingUtil> accidentalHandingUtilProvider) {
    return new FlowShopPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, flowEntitiesProvider, flowShopAdapterProvider, accidentalHandingUtilProvider);
  }

  /**
   * Skips field injection entirely, so mErrorHandler, flowEntities, flowShopAdapter,
   * accidentalHandingUtil and the other injected fields stay null. They must be set, for example
   * through the members injector, before refreshData, which uses accidentalHandingUtil first.
   */
  public static FlowShopPresenter newFlowShopPresenter(FlowShopContract.Model model,
      FlowShopContract.View rootView) {
    return new FlowShopPresenter(model, rootView);
  }
}
