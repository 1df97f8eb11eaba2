/*
 * Builds RegCreatePswPresenter instances for Dagger. get delegates to provideInstance, which
 * constructs the presenter from the model and view providers. It then sets the five field-injected
 * dependencies through the static setters of RegCreatePswPresenter_MembersInjector. create wraps
 * seven providers in a factory, and newRegCreatePswPresenter offers construction alone.
 */
package com.garlerix.simo.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.garlerix.simo.app.utils.AccidentalHandingUtil;
import com.garlerix.simo.mvp.contract.RegCreatePswContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RegCreatePswPresenter_Factory implements Factory<RegCreatePswPresenter> {
  private final Provider<RegCreatePswContract.Model> modelProvider;

  private final Provider<RegCreatePswContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<AccidentalHandingUtil> accidentalHandingUtilProvider;

  public RegCreatePswPresenter_Factory(
      Provider<RegCreatePswContract.Model> modelProvider,
      Provider<RegCreatePswContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<AccidentalHandingUtil> accidentalHandingUtilProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.accidentalHandingUtilProvider = accidentalHandingUtilProvider;
  }

  /**
   * Nothing is cached here: each call builds a new presenter and asks all seven providers again,
   * so any reuse across calls must come from scoping outside this factory.
   */
  @Override
  public RegCreatePswPresenter get() {
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, accidentalHandingUtilProvider);
  }

  public static RegCreatePswPresenter provideInstance(
      Provider<RegCreatePswContract.Model> modelProvider,
      Provider<RegCreatePswContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<AccidentalHandingUtil> accidentalHandingUtilProvider) {
    // Constructor arguments come first, so the fields are set on a presenter whose model and view
    // are already in place. The setters run in the same order as injectMembers in the members
    // injector.
    RegCreatePswPresenter instance = new RegCreatePswPresenter(modelProvider.get(), rootViewProvider.get());
    RegCreatePswPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    RegCreatePswPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    RegCreatePswPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    RegCreatePswPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    RegCreatePswPresenter_MembersInjector.injectAccidentalHandingUtil(instance, accidentalHandingUtilProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; none of them is asked for a value until get runs.
   */
  public static RegCreatePswPresenter_Factory create(
      Provider<RegCreatePswContract.Model> modelProvider,
      Provider<RegCreatePswContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<AccidentalHandingUtil> accidentalHandingUtilProvider) {
    return new RegCreatePswPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, accidentalHandingUtilProvider);
  }

  /**
   * Runs the constructor only. The five injected fields stay null, while repeatUtil is still
   * created by its field initialiser. Callers must set those fields before doRegistered, whose
   * error path and lazy UserManager setup read them.
   */
  public static RegCreatePswPresenter newRegCreatePswPresenter(RegCreatePswContract.Model model,
      RegCreatePswContract.View rootView) {
    return new RegCreatePswPresenter(model, rootView);
  }
}
