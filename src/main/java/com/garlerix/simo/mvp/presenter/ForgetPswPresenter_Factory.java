/*
 * Builds ForgetPswPresenter instances in two stages: the model and view go into the constructor,
 * then four framework objects are written into fields through the static setters of
 * ForgetPswPresenter_MembersInjector. get forwards its six stored providers to provideInstance.
 * provideInstance is static, so callers that hold providers but no factory can use it too. create
 * wraps providers in a new factory. newForgetPswPresenter builds a bare presenter whose injected
 * fields are left unset.
 */
package com.garlerix.simo.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.garlerix.simo.mvp.contract.ForgetPswContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ForgetPswPresenter_Factory implements Factory<ForgetPswPresenter> {
  /**
   * The six providers keep one order across the constructor, create, get and provideInstance, with
   * model and view first because only those two feed the constructor.
   */
  private final Provider<ForgetPswContract.Model> modelProvider;

  private final Provider<ForgetPswContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ForgetPswPresenter_Factory(
      Provider<ForgetPswContract.Model> modelProvider,
      Provider<ForgetPswContract.View> rootViewProvider,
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

  /**
   * Each call builds a new presenter and calls get once on every provider. Sharing one presenter
   * per activity has to come from whatever wraps this factory.
   */
  @Override
  public ForgetPswPresenter get() {
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * The steps run in a fixed order: model and view first so the constructor can run, then the
   * error handler, application, image loader and app manager setters. Because the fields are set
   * after the constructor returns, the presenter cannot see them during construction.
   */
  public static ForgetPswPresenter provideInstance(
      Provider<ForgetPswContract.Model> modelProvider,
      Provider<ForgetPswContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Model and view are fetched from their providers here, in that order, before any field
    // provider is touched.
    ForgetPswPresenter instance =
        new ForgetPswPresenter(modelProvider.get(), rootViewProvider.get());
    ForgetPswPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    ForgetPswPresenter_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    ForgetPswPresenter_MembersInjector.injectMImageLoader(
        instance, mImageLoaderProvider.get());
    ForgetPswPresenter_MembersInjector.injectMAppManager(
        instance, mAppManagerProvider.get());
    // All four fields are set before the instance leaves this method, so callers never see a
    // half-injected presenter.
    return instance;
  }

  public static ForgetPswPresenter_Factory create(
      Provider<ForgetPswContract.Model> modelProvider,
      Provider<ForgetPswContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ForgetPswPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Only the constructor runs here. The four fields stay null until injectMembers or the static
   * setters are applied.
   */
  public static ForgetPswPresenter newForgetPswPresenter(
      ForgetPswContract.Model model, ForgetPswContract.View rootView) {
    return new ForgetPswPresenter(model, rootView);
  }
}
