/*
 * Builds MyAccountPresenter instances for Dagger from seven providers, one per constructor
 * argument and one per injected field. get() delegates to provideInstance. provideInstance calls
 * the constructor with model and view, then sets the five injected fields through
 * MyAccountPresenter_MembersInjector in a fixed order. Each get() asks every provider again and
 * returns a new presenter. create is the static way to build the factory. newMyAccountPresenter
 * builds a presenter with no field injection.
 */
package com.garlerix.simo.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.garlerix.simo.app.utils.AccidentalHandingUtil;
import com.garlerix.simo.mvp.contract.MyAccountContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Holds no state besides the providers, which are fixed at construction.
 */
public final class MyAccountPresenter_Factory implements Factory<MyAccountPresenter> {
  private final Provider<MyAccountContract.Model> modelProvider;

  private final Provider<MyAccountContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<AccidentalHandingUtil> accidentalHandingUtilProvider;

  public MyAccountPresenter_Factory(
      Provider<MyAccountContract.Model> modelProvider,
      Provider<MyAccountContract.View> rootViewProvider,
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

  @Override
  public MyAccountPresenter get() {
    // Delegates to the static method so the instance path and static callers construct and inject
    // presenters the same way.
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider,
        accidentalHandingUtilProvider);
  }

  public static MyAccountPresenter provideInstance(
      Provider<MyAccountContract.Model> modelProvider,
      Provider<MyAccountContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<AccidentalHandingUtil> accidentalHandingUtilProvider) {
    // Construction comes first because the field setters write into an existing instance; the
    // model and view are fetched before any field provider is asked.
    MyAccountPresenter instance =
        new MyAccountPresenter(modelProvider.get(), rootViewProvider.get());
    // Fields are set in declaration order: error handler, application, image loader, app manager,
    // then accidentalHandingUtil.
    MyAccountPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    MyAccountPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    MyAccountPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    MyAccountPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    MyAccountPresenter_MembersInjector.injectAccidentalHandingUtil(
        instance, accidentalHandingUtilProvider.get());
    return instance;
  }

  public static MyAccountPresenter_Factory create(
      Provider<MyAccountContract.Model> modelProvider,
      Provider<MyAccountContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<AccidentalHandingUtil> accidentalHandingUtilProvider) {
    return new MyAccountPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider,
        accidentalHandingUtilProvider);
  }

  /**
   * Only model and view are set here; the five injected fields stay null until injected
   * separately. The error path of requestGetLoginUseAccount depends on accidentalHandingUtil.
   */
  public static MyAccountPresenter newMyAccountPresenter(
      MyAccountContract.Model model, MyAccountContract.View rootView) {
    return new MyAccountPresenter(model, rootView);
  }
}
