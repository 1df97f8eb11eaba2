/*
 * Builds a CheckNewPswPresenter in two stages: the model and view go through its constructor, and
 * then five fields are set afterwards (error handler, application, image loader, app manager and
 * AccidentalHandingUtil). The factory keeps one Provider per dependency. get() passes all of them
 * to the static provideInstance, which creates the presenter and hands each resolved value to the
 * matching static setter of CheckNewPswPresenter_MembersInjector. create() builds the factory from
 * the providers, and newCheckNewPswPresenter builds a presenter from the constructor arguments
 * alone.
 */
package com.garlerix.simo.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.garlerix.simo.app.utils.AccidentalHandingUtil;
import com.garlerix.simo.mvp.contract.CheckNewPswContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CheckNewPswPresenter_Factory implements Factory<CheckNewPswPresenter> {
  // Supplies the first constructor argument; the view provider below supplies the second.
  private final Provider<CheckNewPswContract.Model> modelProvider;

  private final Provider<CheckNewPswContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  // Resolved only after construction, like the three providers above it, and passed to the
  // presenter's accidentalHandingUtil field.
  private final Provider<AccidentalHandingUtil> accidentalHandingUtilProvider;

  public CheckNewPswPresenter_Factory(Provider<CheckNewPswContract.Model> modelProvider,
      Provider<CheckNewPswContract.View> rootViewProvider,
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

  // Nothing here caches the result, so each call creates a new presenter and asks every provider
  // for a fresh value.
  @Override
  public CheckNewPswPresenter get() {
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, accidentalHandingUtilProvider);
  }

  public static CheckNewPswPresenter provideInstance(
      Provider<CheckNewPswContract.Model> modelProvider,
      Provider<CheckNewPswContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider,
      Provider<AccidentalHandingUtil> accidentalHandingUtilProvider) {
    // The presenter is constructed before any field is injected, so its constructor sees all five
    // injected fields still null and must not use them.
    CheckNewPswPresenter instance = new CheckNewPswPresenter(modelProvider.get(), rootViewProvider.get());
    // The fields are set one at a time in this order. If a provider throws, the presenter is
    // dropped with the fields before it already set.
    CheckNewPswPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    CheckNewPswPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    CheckNewPswPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    CheckNewPswPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    CheckNewPswPresenter_MembersInjector.injectAccidentalHandingUtil(instance, accidentalHandingUtilProvider.get());
    // The instance is returned only after all five fields are set, so callers of get() receive a
    // fully injected presenter.
    return instance;
  }

  // Only stores the providers. None of them is called until get() runs.
  public static CheckNewPswPresenter_Factory create(
      Provider<CheckNewPswContract.Model> modelProvider,
      Provider<CheckNewPswContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider,
      Provider<AccidentalHandingUtil> accidentalHandingUtilProvider) {
    return new CheckNewPswPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, accidentalHandingUtilProvider);
  }

  // Builds a presenter from the constructor arguments alone. Its five injected fields stay null
  // until the members injector fills them, for example through injectMembers.
  public static CheckNewPswPresenter newCheckNewPswPresenter(CheckNewPswContract.Model model,
      CheckNewPswContract.View rootView) {
    return new CheckNewPswPresenter(model, rootView);
  }
}
