/*
 * Builds DirectFlowSpuPresenter objects for a Dagger graph. A factory keeps nine providers, and
 * each get() call reads every one of them once to produce a new presenter, with nothing cached
 * between calls. The presenter is built in a fixed order: first the constructor runs with the
 * model and view, then seven fields are assigned through DirectFlowSpuPresenter_MembersInjector's
 * static setters. Only after that does provideInstance return it. create is the static way to
 * obtain a factory, while newDirectFlowSpuPresenter skips field injection entirely.
 */
package com.garlerix.simo.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.garlerix.simo.app.utils.AccidentalHandingUtil;
import com.garlerix.simo.mvp.contract.DirectFlowSpuContract;
import com.garlerix.simo.mvp.model.entity.RecAppEntity;
import com.garlerix.simo.mvp.ui.adapter.DirectFlowSpuAdapter;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Apart from the providers set at construction the factory keeps no state, so repeated get() calls
 * are independent. Every method passes the providers positionally in the same order.
 */
public final class DirectFlowSpuPresenter_Factory implements Factory<DirectFlowSpuPresenter> {
  private final Provider<DirectFlowSpuContract.Model> modelProvider;

  private final Provider<DirectFlowSpuContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<AccidentalHandingUtil> accidentalHandingUtilProvider;

  /**
   * Source of the list assigned to appShopEntities. Whether presenters end up sharing one list is
   * decided by this provider's binding, not here.
   */
  private final Provider<List<RecAppEntity.RecAppBean>> appShopEntitiesProvider;

  private final Provider<DirectFlowSpuAdapter> appShopAdapterProvider;

  public DirectFlowSpuPresenter_Factory(
      Provider<DirectFlowSpuContract.Model> modelProvider,
      Provider<DirectFlowSpuContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<AccidentalHandingUtil> accidentalHandingUtilProvider,
      Provider<List<RecAppEntity.RecAppBean>> appShopEntitiesProvider,
      Provider<DirectFlowSpuAdapter> appShopAdapterProvider) {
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
  public DirectFlowSpuPresenter get() {
    // Forwards to the static provideInstance, which holds the build steps so they can also be run
    // without a factory instance.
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

  public static DirectFlowSpuPresenter provideInstance(
      Provider<DirectFlowSpuContract.Model> modelProvider,
      Provider<DirectFlowSpuContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<AccidentalHandingUtil> accidentalHandingUtilProvider,
      Provider<List<RecAppEntity.RecAppBean>> appShopEntitiesProvider,
      Provider<DirectFlowSpuAdapter> appShopAdapterProvider) {
    // The model and view are the only constructor arguments, and the seven remaining dependencies
    // arrive as field writes. The @Inject fields are therefore null while DirectFlowSpuPresenter's
    // constructor runs.
    DirectFlowSpuPresenter instance = new DirectFlowSpuPresenter(modelProvider.get(), rootViewProvider.get());
    DirectFlowSpuPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    DirectFlowSpuPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    DirectFlowSpuPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    DirectFlowSpuPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // The lines from here on fill the fields the presenter's network and list code reads,
    // accidentalHandingUtil among them. If a provider throws, the fields after it stay unset and
    // the presenter is not returned.
    DirectFlowSpuPresenter_MembersInjector.injectAccidentalHandingUtil(instance, accidentalHandingUtilProvider.get());
    DirectFlowSpuPresenter_MembersInjector.injectAppShopEntities(instance, appShopEntitiesProvider.get());
    DirectFlowSpuPresenter_MembersInjector.injectAppShopAdapter(instance, appShopAdapterProvider.get());
    // Reached only after all seven setters have run, so get() never hands out a presenter that
    // missed part of its injection.
    return instance;
  }

  /**
   * Stores the providers without calling any of them; the first provider call happens in get().
   */
  public static DirectFlowSpuPresenter_Factory create(
      Provider<DirectFlowSpuContract.Model> modelProvider,
      Provider<DirectFlowSpuContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<AccidentalHandingUtil> accidentalHandingUtilProvider,
      Provider<List<RecAppEntity.RecAppBean>> appShopEntitiesProvider,
      Provider<DirectFlowSpuAdapter> appShopAdapterProvider) {
    return new DirectFlowSpuPresenter_Factory(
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
   * Builds a presenter from the constructor alone, leaving fields such as accidentalHandingUtil
   * unset. refreshData needs accidentalHandingUtil, so it fails unless the caller injects the
   * members first, for example with DirectFlowSpuPresenter_MembersInjector.
   */
  public static DirectFlowSpuPresenter newDirectFlowSpuPresenter(
      DirectFlowSpuContract.Model model, DirectFlowSpuContract.View rootView) {
    return new DirectFlowSpuPresenter(model, rootView);
  }
}
