/*
 * Fills the injectable fields of an already constructed FlowRecordPresenter from seven Providers
 * held by this injector. injectMembers takes one value from each Provider and passes it to a
 * matching static inject method, which writes the presenter field directly. The static methods can
 * also be called one at a time, for example by a factory after it has run the presenter's
 * constructor. Because the fields are assigned directly, they must stay non-private and in this
 * package.
 */
package com.garlerix.simo.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.garlerix.simo.app.utils.AccidentalHandingUtil;
import com.garlerix.simo.mvp.model.entity.FlowRecordEntity;
import com.garlerix.simo.mvp.ui.adapter.FlowRecordAdapter;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FlowRecordPresenter_MembersInjector implements MembersInjector<FlowRecordPresenter> {
  // Each Provider is read once per injectMembers call. Whether get hands back a fresh or a shared
  // object depends on the binding behind it, not on this class.
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  // Supplies the list object that becomes the presenter's flowRecordEntities. The presenter holds
  // the very reference the Provider returns, so changes made through either side are seen by both.
  private final Provider<List<FlowRecordEntity.FlowRecordBean>> flowRecordEntitiesProvider;

  private final Provider<FlowRecordAdapter> flowRecordAdapterProvider;

  private final Provider<AccidentalHandingUtil> accidentalHandingUtilProvider;

  // Only stores the Providers and never calls them, so no dependency is created until
  // injectMembers runs.
  public FlowRecordPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<List<FlowRecordEntity.FlowRecordBean>> flowRecordEntitiesProvider,
      Provider<FlowRecordAdapter> flowRecordAdapterProvider,
      Provider<AccidentalHandingUtil> accidentalHandingUtilProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.flowRecordEntitiesProvider = flowRecordEntitiesProvider;
    this.flowRecordAdapterProvider = flowRecordAdapterProvider;
    this.accidentalHandingUtilProvider = accidentalHandingUtilProvider;
  }

  // Static equivalent of the constructor that returns the injector typed as the MembersInjector
  // interface.
  public static MembersInjector<FlowRecordPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<List<FlowRecordEntity.FlowRecordBean>> flowRecordEntitiesProvider,
      Provider<FlowRecordAdapter> flowRecordAdapterProvider,
      Provider<AccidentalHandingUtil> accidentalHandingUtilProvider) {
    return new FlowRecordPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, flowRecordEntitiesProvider, flowRecordAdapterProvider, accidentalHandingUtilProvider);
  }

  @Override
  public void injectMembers(FlowRecordPresenter instance) {
    // Fields are filled in this fixed order, from the error handler to the accidental-handling
    // util. If a Provider throws, the remaining lines never run and the later fields keep their
    // previous values.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectFlowRecordEntities(instance, flowRecordEntitiesProvider.get());
    injectFlowRecordAdapter(instance, flowRecordAdapterProvider.get());
    injectAccidentalHandingUtil(instance, accidentalHandingUtilProvider.get());
  }

  // Assigns without any check, so a null argument clears the field and a second call replaces the
  // earlier value.
  public static void injectMErrorHandler(FlowRecordPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(FlowRecordPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(FlowRecordPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(FlowRecordPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  // Same direct assignment as the other inject methods. The presenter does not get a copy of the
  // list.
  public static void injectFlowRecordEntities(FlowRecordPresenter instance,
      List<FlowRecordEntity.FlowRecordBean> flowRecordEntities) {
    instance.flowRecordEntities = flowRecordEntities;
  }

  public static void injectFlowRecordAdapter(FlowRecordPresenter instance,
      FlowRecordAdapter flowRecordAdapter) {
    instance.flowRecordAdapter = flowRecordAdapter;
  }

  // Last field in the injectMembers order. A presenter whose injection stopped early is most
  // likely to be missing this one.
  public static void injectAccidentalHandingUtil(FlowRecordPresenter instance,
      AccidentalHandingUtil accidentalHandingUtil) {
    instance.accidentalHandingUtil = accidentalHandingUtil;
  }
}
