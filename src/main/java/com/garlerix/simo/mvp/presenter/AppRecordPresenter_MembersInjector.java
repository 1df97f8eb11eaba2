/*
 * Fills the injected fields of an AppRecordPresenter that has already been constructed. An
 * injector built by create holds nine providers, and its injectMembers pulls one value from each
 * and passes it to the matching static setter. AppRecordPresenter_Factory.provideInstance calls
 * the same static setters directly, so both paths assign the same nine fields in the same order.
 * Each setter writes straight to a field of the instance, which requires those presenter fields to
 * be reachable from this package.
 */
package com.garlerix.simo.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.garlerix.simo.app.utils.AccidentalHandingUtil;
import com.garlerix.simo.mvp.model.entity.DirectAssetsMergeDetailEntity;
import com.garlerix.simo.mvp.model.entity.DirectAssetsMergeEntity;
import com.garlerix.simo.mvp.ui.adapter.AppRecordAdapter;
import com.garlerix.simo.mvp.ui.adapter.DirecitonalMergeAppDetailAdapter;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AppRecordPresenter_MembersInjector implements MembersInjector<AppRecordPresenter> {
  /**
   * There is no model or view provider here: those two go through the presenter constructor, and
   * this class only handles fields.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<List<DirectAssetsMergeEntity.DirectAssetsMergeEntityBean>>
      directAssetsEntityBeanListProvider;

  private final Provider<List<DirectAssetsMergeDetailEntity.DirectAssetsItemEntityBean>>
      directAssetsMergeDetailEntityBeanListProvider;

  private final Provider<AppRecordAdapter> appRecordAdapterProvider;

  private final Provider<DirecitonalMergeAppDetailAdapter> direcitonalMergeAppDetailAdapterProvider;

  private final Provider<AccidentalHandingUtil> accidentalHandingUtilProvider;

  /**
   * Only stores the providers; none is called until injectMembers runs.
   */
  public AppRecordPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<List<DirectAssetsMergeEntity.DirectAssetsMergeEntityBean>>
          directAssetsEntityBeanListProvider,
      Provider<List<DirectAssetsMergeDetailEntity.DirectAssetsItemEntityBean>>
          directAssetsMergeDetailEntityBeanListProvider,
      Provider<AppRecordAdapter> appRecordAdapterProvider,
      Provider<DirecitonalMergeAppDetailAdapter> direcitonalMergeAppDetailAdapterProvider,
      Provider<AccidentalHandingUtil> accidentalHandingUtilProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.directAssetsEntityBeanListProvider = directAssetsEntityBeanListProvider;
    this.directAssetsMergeDetailEntityBeanListProvider = directAssetsMergeDetailEntityBeanListProvider;
    this.appRecordAdapterProvider = appRecordAdapterProvider;
    this.direcitonalMergeAppDetailAdapterProvider = direcitonalMergeAppDetailAdapterProvider;
    this.accidentalHandingUtilProvider = accidentalHandingUtilProvider;
  }

  /**
   * Returned as a MembersInjector, so a caller can hold it and call injectMembers without
   * referring to this class.
   */
  public static MembersInjector<AppRecordPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<List<DirectAssetsMergeEntity.DirectAssetsMergeEntityBean>>
          directAssetsEntityBeanListProvider,
      Provider<List<DirectAssetsMergeDetailEntity.DirectAssetsItemEntityBean>>
          directAssetsMergeDetailEntityBeanListProvider,
      Provider<AppRecordAdapter> appRecordAdapterProvider,
      Provider<DirecitonalMergeAppDetailAdapter> direcitonalMergeAppDetailAdapterProvider,
      Provider<AccidentalHandingUtil> accidentalHandingUtilProvider) {
    return new AppRecordPresenter_MembersInjector(
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider,
        directAssetsEntityBeanListProvider,
        directAssetsMergeDetailEntityBeanListProvider,
        appRecordAdapterProvider,
        direcitonalMergeAppDetailAdapterProvider,
        accidentalHandingUtilProvider);
  }

  @Override
  public void injectMembers(AppRecordPresenter instance) {
    // Every call asks each provider once and overwrites whatever the field held before. Calling
    // injectMembers twice on the same presenter therefore replaces all nine fields.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    // Both lists are assigned by reference, so the presenter keeps the exact list objects the
    // providers returned.
    injectDirectAssetsEntityBeanList(instance, directAssetsEntityBeanListProvider.get());
    injectDirectAssetsMergeDetailEntityBeanList(instance, directAssetsMergeDetailEntityBeanListProvider.get());
    injectAppRecordAdapter(instance, appRecordAdapterProvider.get());
    injectDirecitonalMergeAppDetailAdapter(instance, direcitonalMergeAppDetailAdapterProvider.get());
    injectAccidentalHandingUtil(instance, accidentalHandingUtilProvider.get());
  }

  /**
   * Each static setter assigns one field with no null check, so passing null leaves that field
   * null. Because the setters write instance fields directly, those fields cannot be made private
   * without breaking this class.
   */
  public static void injectMErrorHandler(AppRecordPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(AppRecordPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(AppRecordPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(AppRecordPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectDirectAssetsEntityBeanList(AppRecordPresenter instance,
      List<DirectAssetsMergeEntity.DirectAssetsMergeEntityBean> directAssetsEntityBeanList) {
    instance.directAssetsEntityBeanList = directAssetsEntityBeanList;
  }

  public static void injectDirectAssetsMergeDetailEntityBeanList(AppRecordPresenter instance,
      List<DirectAssetsMergeDetailEntity.DirectAssetsItemEntityBean> directAssetsMergeDetailEntityBeanList) {
    instance.directAssetsMergeDetailEntityBeanList = directAssetsMergeDetailEntityBeanList;
  }

  public static void injectAppRecordAdapter(AppRecordPresenter instance,
      AppRecordAdapter appRecordAdapter) {
    instance.appRecordAdapter = appRecordAdapter;
  }

  public static void injectDirecitonalMergeAppDetailAdapter(AppRecordPresenter instance,
      DirecitonalMergeAppDetailAdapter direcitonalMergeAppDetailAdapter) {
    instance.direcitonalMergeAppDetailAdapter = direcitonalMergeAppDetailAdapter;
  }

  /**
   * Last in the order used by injectMembers and by the factory, so when it runs, every other field
   * has already been set.
   */
  public static void injectAccidentalHandingUtil(AppRecordPresenter instance,
      AccidentalHandingUtil accidentalHandingUtil) {
    instance.accidentalHandingUtil = accidentalHandingUtil;
  }
}
