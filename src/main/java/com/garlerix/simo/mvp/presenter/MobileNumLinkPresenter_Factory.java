/*
 * Builds MobileNumLinkPresenter objects from seven Providers held in final fields. get() hands
 * those providers to the static provideInstance. provideInstance pulls the model and view to call
 * the presenter constructor, then fills five more fields through the static setters of
 * MobileNumLinkPresenter_MembersInjector. create is a static way to build the factory, and
 * newMobileNumLinkPresenter calls the constructor with no field injection. The factory keeps no
 * other state, so every get() asks each provider again; whether two presenters share a dependency
 * depends only on the providers passed in.
 */
package com.garlerix.simo.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.garlerix.simo.app.utils.AccidentalHandingUtil;
import com.garlerix.simo.mvp.contract.MobileNumLinkContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MobileNumLinkPresenter_Factory implements Factory<MobileNumLinkPresenter> {
  /**
   * The model and view providers feed the presenter constructor; the other five feed field setters
   * once the object exists.
   */
  private final Provider<MobileNumLinkContract.Model> modelProvider;

  private final Provider<MobileNumLinkContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<AccidentalHandingUtil> accidentalHandingUtilProvider;

  public MobileNumLinkPresenter_Factory(Provider<MobileNumLinkContract.Model> modelProvider,
      Provider<MobileNumLinkContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider,
      Provider<AccidentalHandingUtil> accidentalHandingUtilProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.accidentalHandingUtilProvider = accidentalHandingUtilProvider;
  }

  @Override
  public MobileNumLinkPresenter get() {
    // Delegates to the static method, so callers holding only providers get the same construction
    // steps as callers of the factory.
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, accidentalHandingUtilProvider);
  }

  public static MobileNumLinkPresenter provideInstance(
      Provider<MobileNumLinkContract.Model> modelProvider,
      Provider<MobileNumLinkContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider,
      Provider<AccidentalHandingUtil> accidentalHandingUtilProvider) {
    // Constructor arguments are resolved first; field injection can only follow once the object
    // exists. Until the last setter below runs, the injected fields are still null, so the
    // presenter constructor cannot use accidentalHandingUtil or the other four.
    MobileNumLinkPresenter instance = new MobileNumLinkPresenter(modelProvider.get(), rootViewProvider.get());
    // Each provider is asked exactly once per presenter, in this order: error handler,
    // application, image loader, app manager, utility.
    MobileNumLinkPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    MobileNumLinkPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    MobileNumLinkPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    MobileNumLinkPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    MobileNumLinkPresenter_MembersInjector.injectAccidentalHandingUtil(instance, accidentalHandingUtilProvider.get());
    // The returned presenter has both constructor and field dependencies set.
    return instance;
  }

  /**
   * Same as calling the constructor, but returns the concrete factory type.
   */
  public static MobileNumLinkPresenter_Factory create(
      Provider<MobileNumLinkContract.Model> modelProvider,
      Provider<MobileNumLinkContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider,
      Provider<AccidentalHandingUtil> accidentalHandingUtilProvider) {
    return new MobileNumLinkPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, accidentalHandingUtilProvider);
  }

  /**
   * Only model and view are set; the five injected fields stay null unless the caller then runs
   * the members injector's injectMembers or its static setters.
   */
  public static MobileNumLinkPresenter newMobileNumLinkPresenter(
      MobileNumLinkContract.Model model, MobileNumLinkContract.View rootView) {
    return new MobileNumLinkPresenter(model, rootView);
  }
}
