/*
 * Fills the seven injectable fields of an existing FlowShopPresenter, taking each value from a
 * Provider stored at construction. injectMembers calls the static inject methods one after
 * another. Those static methods are also what FlowShopPresenter_Factory uses after it runs the
 * constructor, so both paths set fields in the same way. Each method writes the presenter field
 * directly, which requires those fields to stay visible within this package.
 */
package com.garlerix.simo.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.garlerix.simo.app.utils.AccidentalHandingUtil;
import com.garlerix.simo.mvp.model.entity.FlowEntity;
import com.garlerix.simo.mvp.ui.adapter.FlowShopAdapter;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FlowShopPresenter_MembersInjector implements MembersInjector<FlowShopPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  // Provides the list object that the presenter clears and refills. The presenter keeps this exact
  // reference, not a copy.
  private final Provider<List<FlowEntity.FlowBean>> flowEntitiesProvider;

  private final Provider<FlowShopAdapter> flowShopAdapterProvider;

  private final Provider<AccidentalHandingUtil> accidentalHandingUtilProvider;

  // Stores the Providers without calling them. Nothing is resolved until injectMembers runs.
  public FlowShopPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<List<FlowEntity.FlowBean>> flowEntitiesProvider,
      Provider<FlowShopAdapter> flowShopAdapterProvider,
      Provider<AccidentalHandingUtil> accidentalHandingUtilProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.flowEntitiesProvider = flowEntitiesProvider;
    this.flowShopAdapterProvider = flowShopAdapterProvider;
    this.accidentalHandingUtilProvider = accidentalHandingUtilProvider;
  }

  // Static equivalent of the constructor, returning the injector as the MembersInjector interface.
  public static MembersInjector<FlowShopPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<List<FlowEntity.FlowBean>> flowEntitiesProvider,
      Provider<FlowShopAdapter> flowShopAdapterProvider,
      Provider<AccidentalHandingUtil> accidentalHandingUtilProvider) {
    return new FlowShopPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, flowEntitiesProvider, flowShopAdapterProvider, accidentalHandingUtilProvider);
  }

  @Override
  public void injectMembers(FlowShopPresenter instance) {
    // Each Provider is read once per call, in this fixed order. An exception from one Provider
    // stops the sequence and leaves the later fields untouched.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectFlowEntities(instance, flowEntitiesProvider.get());
    injectFlowShopAdapter(instance, flowShopAdapterProvider.get());
    injectAccidentalHandingUtil(instance, accidentalHandingUtilProvider.get());
  }

  // Plain assignment with no null check, so a repeated call simply replaces the earlier value.
  public static void injectMErrorHandler(FlowShopPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(FlowShopPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(FlowShopPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(FlowShopPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  // Because the list is assigned by reference, code that holds the same list sees the presenter's
  // clear and addAll calls.
  public static void injectFlowEntities(FlowShopPresenter instance,
      List<FlowEntity.FlowBean> flowEntities) {
    instance.flowEntities = flowEntities;
  }

  public static void injectFlowShopAdapter(FlowShopPresenter instance,
      FlowShopAdapter flowShopAdapter) {
    instance.flowShopAdapter = flowShopAdapter;
  }

  // Sets the util that FlowShopPresenter's checkNetWork uses first. It must be set before
  // refreshData is called.
  public static void injectAccidentalHandingUtil(FlowShopPresenter instance,
      AccidentalHandingUtil accidentalHandingUtil) {
    instance.accidentalHandingUtil = accidentalHandingUtil;
  }
}
