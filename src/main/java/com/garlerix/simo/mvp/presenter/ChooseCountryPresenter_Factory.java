/*
 * Builds a ChooseCountryPresenter: the model and view go through its constructor, and then the
 * error handler, application, image loader and app manager fields are set. The factory keeps one
 * Provider per dependency. get() passes them to the static provideInstance, which constructs the
 * presenter and hands each resolved value to the matching static setter of
 * ChooseCountryPresenter_MembersInjector. create() builds the factory, and
 * newChooseCountryPresenter builds a presenter without field injection.
 */
package com.garlerix.simo.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.garlerix.simo.mvp.contract.ChooseCountryContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChooseCountryPresenter_Factory implements Factory<ChooseCountryPresenter> {
  // Supplies the constructor's first argument; the view provider below supplies the second.
  private final Provider<ChooseCountryContract.Model> modelProvider;

  private final Provider<ChooseCountryContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ChooseCountryPresenter_Factory(Provider<ChooseCountryContract.Model> modelProvider,
      Provider<ChooseCountryContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  // Each call builds a new presenter and asks every provider again; nothing here caches the
  // result.
  @Override
  public ChooseCountryPresenter get() {
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static ChooseCountryPresenter provideInstance(
      Provider<ChooseCountryContract.Model> modelProvider,
      Provider<ChooseCountryContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    // The presenter is constructed before injection, so its constructor sees the four injected
    // fields as null. The constructor shown only creates the country list, so it does not depend
    // on them.
    ChooseCountryPresenter instance = new ChooseCountryPresenter(modelProvider.get(), rootViewProvider.get());
    // The fields are set in this fixed order. A provider that throws leaves the earlier fields set
    // on a presenter that is then discarded.
    ChooseCountryPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ChooseCountryPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ChooseCountryPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ChooseCountryPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  // Only stores the providers. None of them is called until get() runs.
  public static ChooseCountryPresenter_Factory create(
      Provider<ChooseCountryContract.Model> modelProvider,
      Provider<ChooseCountryContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new ChooseCountryPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  // Skips field injection, so mErrorHandler, mApplication, mImageLoader and mAppManager stay null
  // on the returned presenter.
  public static ChooseCountryPresenter newChooseCountryPresenter(
      ChooseCountryContract.Model model, ChooseCountryContract.View rootView) {
    return new ChooseCountryPresenter(model, rootView);
  }
}
