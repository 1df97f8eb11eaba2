/*
 * Builds ChooseSimPresenter instances for injection. get delegates to provideInstance, which
 * constructs the presenter from the model and view providers. It then writes the error handler,
 * application, image loader and app manager through the static setters of
 * ChooseSimPresenter_MembersInjector. newChooseSimPresenter constructs one without those four
 * fields.
 */
package com.garlerix.simo.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.garlerix.simo.mvp.contract.ChooseSimContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Keeps no presenter of its own; each get call builds a fresh one. Each fresh presenter registers
 * its own messenger listener in its constructor, so each must reach onDestroy.
 */
public final class ChooseSimPresenter_Factory implements Factory<ChooseSimPresenter> {
  private final Provider<ChooseSimContract.Model> modelProvider;

  private final Provider<ChooseSimContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ChooseSimPresenter_Factory(
      Provider<ChooseSimContract.Model> modelProvider,
      Provider<ChooseSimContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public ChooseSimPresenter get() {
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static ChooseSimPresenter provideInstance(
      Provider<ChooseSimContract.Model> modelProvider,
      Provider<ChooseSimContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // The constructor runs before any field is set, so code in the constructor sees mErrorHandler,
    // mApplication, mImageLoader and mAppManager as null.
    ChooseSimPresenter instance = new ChooseSimPresenter(modelProvider.get(), rootViewProvider.get());
    ChooseSimPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ChooseSimPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ChooseSimPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ChooseSimPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Same as the constructor; the provider order must match the parameters of provideInstance.
   */
  public static ChooseSimPresenter_Factory create(
      Provider<ChooseSimContract.Model> modelProvider,
      Provider<ChooseSimContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ChooseSimPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * The presenter returned here keeps the four injected fields null until something calls
   * injectMembers or the static setters on it.
   */
  public static ChooseSimPresenter newChooseSimPresenter(ChooseSimContract.Model model,
      ChooseSimContract.View rootView) {
    return new ChooseSimPresenter(model, rootView);
  }
}
