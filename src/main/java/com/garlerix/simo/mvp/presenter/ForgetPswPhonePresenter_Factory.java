/*
 * Creates ForgetPswPhonePresenter instances from six Providers. get passes them to
 * provideInstance, which builds the presenter with the model and view and then sets the four
 * framework fields through ForgetPswPhonePresenter_MembersInjector's static methods.
 * newForgetPswPhonePresenter builds one without those fields.
 */
package com.garlerix.simo.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.garlerix.simo.mvp.contract.ForgetPswPhoneContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ForgetPswPhonePresenter_Factory implements Factory<ForgetPswPhonePresenter> {
  /**
   * Only this Provider and the view Provider reach the constructor. The other four are used for
   * field injection afterwards.
   */
  private final Provider<ForgetPswPhoneContract.Model> modelProvider;

  private final Provider<ForgetPswPhoneContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Keeps the Providers without calling them. Each later get reads all six again.
   */
  public ForgetPswPhonePresenter_Factory(
      Provider<ForgetPswPhoneContract.Model> modelProvider,
      Provider<ForgetPswPhoneContract.View> rootViewProvider,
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
  public ForgetPswPhonePresenter get() {
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static ForgetPswPhonePresenter provideInstance(
      Provider<ForgetPswPhoneContract.Model> modelProvider,
      Provider<ForgetPswPhoneContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Construction happens before the field writes, so the base presenter already has its model
    // and view when the error handler, application, image loader and app manager are assigned in
    // that order.
    ForgetPswPhonePresenter instance = new ForgetPswPhonePresenter(modelProvider.get(), rootViewProvider.get());
    ForgetPswPhonePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ForgetPswPhonePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ForgetPswPhonePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ForgetPswPhonePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static alternative to the constructor, taking the six Providers in the same order.
   */
  public static ForgetPswPhonePresenter_Factory create(
      Provider<ForgetPswPhoneContract.Model> modelProvider,
      Provider<ForgetPswPhoneContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ForgetPswPhonePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Runs the constructor only. The four injected fields stay null until something else sets them.
   */
  public static ForgetPswPhonePresenter newForgetPswPhonePresenter(
      ForgetPswPhoneContract.Model model, ForgetPswPhoneContract.View rootView) {
    return new ForgetPswPhonePresenter(model, rootView);
  }
}
