/*
 * Builds wired ChangeAccountPresenter instances from providers for the model, the view and the
 * five field dependencies. get delegates to provideInstance, which calls the constructor with the
 * model and view and then sets each injected field through the members injector's static setters.
 * create wraps a set of providers in a new factory. newChangeAccountPresenter builds a presenter
 * from its constructor arguments alone.
 */
package com.garlerix.simo.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.garlerix.simo.app.utils.AccidentalHandingUtil;
import com.garlerix.simo.mvp.contract.ChangeAccountContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Holds providers rather than values, so each build asks every provider again for the object it
 * supplies.
 */
public final class ChangeAccountPresenter_Factory implements Factory<ChangeAccountPresenter> {
  private final Provider<ChangeAccountContract.Model> modelProvider;

  private final Provider<ChangeAccountContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<AccidentalHandingUtil> accidentalHandingUtilProvider;

  /**
   * Only stores the providers; nothing is fetched until get or provideInstance runs.
   */
  public ChangeAccountPresenter_Factory(Provider<ChangeAccountContract.Model> modelProvider,
      Provider<ChangeAccountContract.View> rootViewProvider,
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

  /**
   * Each call constructs a new presenter instance.
   */
  @Override
  public ChangeAccountPresenter get() {
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider,
        mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, accidentalHandingUtilProvider);
  }

  /**
   * Constructor injection comes first and field injection after it, because the fields can only be
   * set on an existing instance. The order of the five setter calls does not change the result,
   * since each writes a different field.
   */
  public static ChangeAccountPresenter provideInstance(
      Provider<ChangeAccountContract.Model> modelProvider,
      Provider<ChangeAccountContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider, Provider<AccidentalHandingUtil> accidentalHandingUtilProvider) {
    ChangeAccountPresenter instance = new ChangeAccountPresenter(modelProvider.get(), rootViewProvider.get());
    ChangeAccountPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ChangeAccountPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ChangeAccountPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ChangeAccountPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    ChangeAccountPresenter_MembersInjector.injectAccidentalHandingUtil(instance, accidentalHandingUtilProvider.get());
    return instance;
  }

  /**
   * Static entry point equivalent to the constructor.
   */
  public static ChangeAccountPresenter_Factory create(
      Provider<ChangeAccountContract.Model> modelProvider,
      Provider<ChangeAccountContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider, Provider<AccidentalHandingUtil> accidentalHandingUtilProvider) {
    return new ChangeAccountPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider,
        mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, accidentalHandingUtilProvider);
  }

  /**
   * Skips field injection, so the returned presenter's error handler, application, image loader,
   * app manager and accidental-handling fields stay null until they are set, for example through
   * the members injector.
   */
  public static ChangeAccountPresenter newChangeAccountPresenter(
      ChangeAccountContract.Model model, ChangeAccountContract.View rootView) {
    return new ChangeAccountPresenter(model, rootView);
  }
}
