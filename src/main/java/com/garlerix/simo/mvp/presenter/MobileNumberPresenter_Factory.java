/*
 * Creates MobileNumberPresenter objects from six providers. get() passes them to the static
 * provideInstance, which builds the presenter with the model and view and then sets four fields
 * through MobileNumberPresenter_MembersInjector. Unlike the two other presenter factories here,
 * there is no accidentalHandingUtil provider. create builds a factory statically, and
 * newMobileNumberPresenter builds a presenter without field injection. No instance is cached, so
 * each get() gives a new presenter and calls each provider again.
 */
package com.garlerix.simo.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.garlerix.simo.mvp.contract.MobileNumberContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MobileNumberPresenter_Factory implements Factory<MobileNumberPresenter> {
  /**
   * The model and view providers go to the constructor; the remaining four fill fields afterwards.
   */
  private final Provider<MobileNumberContract.Model> modelProvider;

  private final Provider<MobileNumberContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public MobileNumberPresenter_Factory(Provider<MobileNumberContract.Model> modelProvider,
      Provider<MobileNumberContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public MobileNumberPresenter get() {
    // Uses the same static sequence that callers without a factory instance can use.
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static MobileNumberPresenter provideInstance(
      Provider<MobileNumberContract.Model> modelProvider,
      Provider<MobileNumberContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    // The constructor runs before field injection, so the four injected fields are null inside the
    // constructor.
    MobileNumberPresenter instance = new MobileNumberPresenter(modelProvider.get(), rootViewProvider.get());
    // Order of injection is error handler, application, image loader, app manager; each provider's
    // get() is called once.
    MobileNumberPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    MobileNumberPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    MobileNumberPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    MobileNumberPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // The presenter returned has all six dependencies set.
    return instance;
  }

  public static MobileNumberPresenter_Factory create(
      Provider<MobileNumberContract.Model> modelProvider,
      Provider<MobileNumberContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    // Same effect as the public constructor.
    return new MobileNumberPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static MobileNumberPresenter newMobileNumberPresenter(
      MobileNumberContract.Model model, MobileNumberContract.View rootView) {
    // Leaves all four injected fields null; callers must inject them separately if the presenter
    // needs them.
    return new MobileNumberPresenter(model, rootView);
  }
}
