/*
 * Builds AppRecordPresenter objects from eleven javax.inject providers. The constructor and create
 * only store the providers, and nothing is fetched until get is called. get hands the providers to
 * provideInstance, which calls the presenter constructor with the model and view. It then fills
 * nine more fields through the static setters of AppRecordPresenter_MembersInjector.
 * newAppRecordPresenter is the only path that skips that field filling.
 */
package com.garlerix.simo.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.garlerix.simo.app.utils.AccidentalHandingUtil;
import com.garlerix.simo.mvp.contract.AppRecordContract;
import com.garlerix.simo.mvp.model.entity.DirectAssetsMergeDetailEntity;
import com.garlerix.simo.mvp.model.entity.DirectAssetsMergeEntity;
import com.garlerix.simo.mvp.ui.adapter.AppRecordAdapter;
import com.garlerix.simo.mvp.ui.adapter.DirecitonalMergeAppDetailAdapter;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AppRecordPresenter_Factory implements Factory<AppRecordPresenter> {
  /**
   * Only this provider and rootViewProvider feed the presenter constructor; the remaining nine
   * feed fields that are assigned after construction.
   */
  private final Provider<AppRecordContract.Model> modelProvider;

  private final Provider<AppRecordContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Its result is assigned as-is to the presenter's directAssetsEntityBeanList field, so the
   * presenter reads and changes that exact list object.
   */
  private final Provider<List<DirectAssetsMergeEntity.DirectAssetsMergeEntityBean>>
      directAssetsEntityBeanListProvider;

  /**
   * Like the provider above, but for the detail item list, which ends up in the
   * directAssetsMergeDetailEntityBeanList field.
   */
  private final Provider<List<DirectAssetsMergeDetailEntity.DirectAssetsItemEntityBean>>
      directAssetsMergeDetailEntityBeanListProvider;

  private final Provider<AppRecordAdapter> appRecordAdapterProvider;

  private final Provider<DirecitonalMergeAppDetailAdapter> direcitonalMergeAppDetailAdapterProvider;

  private final Provider<AccidentalHandingUtil> accidentalHandingUtilProvider;

  /**
   * Stores the providers without calling any of them, so a provider that cannot supply its value
   * fails only once get runs.
   */
  public AppRecordPresenter_Factory(
      Provider<AppRecordContract.Model> modelProvider,
      Provider<AppRecordContract.View> rootViewProvider,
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
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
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

  @Override
  public AppRecordPresenter get() {
    // Builds a new presenter on every call, because the factory keeps no instance of its own; each
    // of the eleven providers is asked once per call.
    return provideInstance(
        modelProvider,
        rootViewProvider,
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

  public static AppRecordPresenter provideInstance(
      Provider<AppRecordContract.Model> modelProvider,
      Provider<AppRecordContract.View> rootViewProvider,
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
    // Construction comes first, so code inside the AppRecordPresenter constructor runs before any
    // of the nine fields below are assigned.
    AppRecordPresenter instance =
        new AppRecordPresenter(modelProvider.get(), rootViewProvider.get());
    // Fields are set one at a time in this order. Nothing here catches exceptions, so if a
    // provider throws part way, the instance is never returned and only the earlier fields were
    // ever set.
    AppRecordPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    AppRecordPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    AppRecordPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    AppRecordPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    AppRecordPresenter_MembersInjector.injectDirectAssetsEntityBeanList(
        instance, directAssetsEntityBeanListProvider.get());
    AppRecordPresenter_MembersInjector.injectDirectAssetsMergeDetailEntityBeanList(
        instance, directAssetsMergeDetailEntityBeanListProvider.get());
    AppRecordPresenter_MembersInjector.injectAppRecordAdapter(
        instance, appRecordAdapterProvider.get());
    AppRecordPresenter_MembersInjector.injectDirecitonalMergeAppDetailAdapter(
        instance, direcitonalMergeAppDetailAdapterProvider.get());
    AppRecordPresenter_MembersInjector.injectAccidentalHandingUtil(
        instance, accidentalHandingUtilProvider.get());
    // Every field has been assigned by this point, so a presenter obtained through get or
    // provideInstance has all nine fields set.
    return instance;
  }

  /**
   * Static entry point that only wraps the given providers in a new factory; each call returns a
   * separate factory that shares those provider objects.
   */
  public static AppRecordPresenter_Factory create(
      Provider<AppRecordContract.Model> modelProvider,
      Provider<AppRecordContract.View> rootViewProvider,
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
    return new AppRecordPresenter_Factory(
        modelProvider,
        rootViewProvider,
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

  /**
   * Calls only the constructor and assigns none of the nine fields. A presenter built this way
   * stays without them until AppRecordPresenter_MembersInjector fills them.
   */
  public static AppRecordPresenter newAppRecordPresenter(AppRecordContract.Model model,
      AppRecordContract.View rootView) {
    return new AppRecordPresenter(model, rootView);
  }
}
