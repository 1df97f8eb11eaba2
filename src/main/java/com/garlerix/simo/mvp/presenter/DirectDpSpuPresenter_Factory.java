/*
 * Builds DirectDpSpuPresenter objects for a Dagger graph. A factory holds one provider per
 * dependency, and each get() call asks every provider once and returns a new presenter; nothing is
 * cached here. Construction has two steps in a fixed order. First the constructor runs with the
 * model and view, then seven fields are written through DirectDpSpuPresenter_MembersInjector's
 * static setters, so the presenter's injected fields are only filled once provideInstance returns.
 * The static create method wraps the providers in a factory, and newDirectDpSpuPresenter returns a
 * presenter built by its constructor alone.
 */
package com.garlerix.simo.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.garlerix.simo.app.utils.AccidentalHandingUtil;
import com.garlerix.simo.mvp.contract.DirectDpSpuContract;
import com.garlerix.simo.mvp.model.entity.RecAppEntity;
import com.garlerix.simo.mvp.ui.adapter.DirectDpSpuAdapter;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Holds no state beyond the nine providers fixed at construction, so one factory can serve any
 * number of get() calls. The providers pass positionally in the same order through the
 * constructor, get, provideInstance and create.
 */
public final class DirectDpSpuPresenter_Factory implements Factory<DirectDpSpuPresenter> {
  private final Provider<DirectDpSpuContract.Model> modelProvider;

  private final Provider<DirectDpSpuContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<AccidentalHandingUtil> accidentalHandingUtilProvider;

  /**
   * Supplies the list written into appShopEntities. Whether two presenters share one list depends
   * on how this provider is bound, not on this class.
   */
  private final Provider<List<RecAppEntity.RecAppBean>> appShopEntitiesProvider;

  private final Provider<DirectDpSpuAdapter> appShopAdapterProvider;

  public DirectDpSpuPresenter_Factory(
      Provider<DirectDpSpuContract.Model> modelProvider,
      Provider<DirectDpSpuContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<AccidentalHandingUtil> accidentalHandingUtilProvider,
      Provider<List<RecAppEntity.RecAppBean>> appShopEntitiesProvider,
      Provider<DirectDpSpuAdapter> appShopAdapterProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.accidentalHandingUtilProvider = accidentalHandingUtilProvider;
    this.appShopEntitiesProvider = appShopEntitiesProvider;
    this.appShopAdapterProvider = appShopAdapterProvider;
  }

  @Override
  public DirectDpSpuPresenter get() {
    // Delegates to the static provideInstance, so creation and injection live in one place that
    // callers can also reach without a factory object.
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider,
        accidentalHandingUtilProvider,
        appShopEntitiesProvider,
        appShopAdapterProvider);
  }

  public static DirectDpSpuPresenter provideInstance(
      Provider<DirectDpSpuContract.Model> modelProvider,
      Provider<DirectDpSpuContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<AccidentalHandingUtil> accidentalHandingUtilProvider,
      Provider<List<RecAppEntity.RecAppBean>> appShopEntitiesProvider,
      Provider<DirectDpSpuAdapter> appShopAdapterProvider) {
    // The model and view go through the constructor. The providers below are read one at a time in
    // the order shown, so one that throws stops the build before the later fields are set, and no
    // presenter is returned.
    DirectDpSpuPresenter instance = new DirectDpSpuPresenter(modelProvider.get(), rootViewProvider.get());
    DirectDpSpuPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    DirectDpSpuPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    DirectDpSpuPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    DirectDpSpuPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    DirectDpSpuPresenter_MembersInjector.injectAccidentalHandingUtil(instance, accidentalHandingUtilProvider.get());
    DirectDpSpuPresenter_MembersInjector.injectAppShopEntities(instance, appShopEntitiesProvider.get());
    DirectDpSpuPresenter_MembersInjector.injectAppShopAdapter(instance, appShopAdapterProvider.get());
    // Returned only after all seven fields are written, so a caller of get() never receives a
    // presenter whose injected members were skipped.
    return instance;
  }

  /**
   * Only wraps the providers; none of them is called until get() runs.
   */
  public static DirectDpSpuPresenter_Factory create(
      Provider<DirectDpSpuContract.Model> modelProvider,
      Provider<DirectDpSpuContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<AccidentalHandingUtil> accidentalHandingUtilProvider,
      Provider<List<RecAppEntity.RecAppBean>> appShopEntitiesProvider,
      Provider<DirectDpSpuAdapter> appShopAdapterProvider) {
    return new DirectDpSpuPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider,
        accidentalHandingUtilProvider,
        appShopEntitiesProvider,
        appShopAdapterProvider);
  }

  /**
   * Runs the constructor alone and does not set the seven field-injected members such as
   * mErrorHandler and appShopAdapter. A caller needing them must inject them, for example through
   * DirectDpSpuPresenter_MembersInjector.injectMembers.
   */
  public static DirectDpSpuPresenter newDirectDpSpuPresenter(
      DirectDpSpuContract.Model model, DirectDpSpuContract.View rootView) {
    return new DirectDpSpuPresenter(model, rootView);
  }
}
