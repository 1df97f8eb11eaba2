/*
 * Creates ForgetPswVerifiCodePresenter instances. The model and view go into the constructor, then
 * the four framework objects and accidentalHandingUtil are written into fields through the static
 * setters of ForgetPswVerifiCodePresenter_MembersInjector. get is the entry point through the
 * Factory interface and forwards all seven stored providers to provideInstance. create wraps
 * providers in a new factory. newForgetPswVerifiCodePresenter runs only the constructor and sets
 * none of the injected fields.
 */
package com.garlerix.simo.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.garlerix.simo.app.utils.AccidentalHandingUtil;
import com.garlerix.simo.mvp.contract.ForgetPswVerifiCodeContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ForgetPswVerifiCodePresenter_Factory
    implements Factory<ForgetPswVerifiCodePresenter> {
  private final Provider<ForgetPswVerifiCodeContract.Model> modelProvider;

  private final Provider<ForgetPswVerifiCodeContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * This seventh provider, which ForgetPswPresenter_Factory does not have, supplies the object
   * that the presenter's request callbacks pass each ApiException to.
   */
  private final Provider<AccidentalHandingUtil> accidentalHandingUtilProvider;

  /**
   * The parameter order here matches create, get and provideInstance: model and view first,
   * accidentalHandingUtil last.
   */
  public ForgetPswVerifiCodePresenter_Factory(
      Provider<ForgetPswVerifiCodeContract.Model> modelProvider,
      Provider<ForgetPswVerifiCodeContract.View> rootViewProvider,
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
   * Each call builds a new presenter and calls get once on each of the seven providers. Sharing
   * one presenter within a fragment scope has to come from whatever wraps this factory.
   */
  @Override
  public ForgetPswVerifiCodePresenter get() {
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider,
        accidentalHandingUtilProvider);
  }

  /**
   * All five fields are filled before the presenter is returned, so a request started on the
   * result finds accidentalHandingUtil set for its error callback.
   */
  public static ForgetPswVerifiCodePresenter provideInstance(
      Provider<ForgetPswVerifiCodeContract.Model> modelProvider,
      Provider<ForgetPswVerifiCodeContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<AccidentalHandingUtil> accidentalHandingUtilProvider) {
    ForgetPswVerifiCodePresenter instance =
        new ForgetPswVerifiCodePresenter(modelProvider.get(), rootViewProvider.get());
    // The setters run in the order error handler, application, image loader, app manager,
    // accidentalHandingUtil, which is the same order injectMembers uses.
    ForgetPswVerifiCodePresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    ForgetPswVerifiCodePresenter_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    ForgetPswVerifiCodePresenter_MembersInjector.injectMImageLoader(
        instance, mImageLoaderProvider.get());
    ForgetPswVerifiCodePresenter_MembersInjector.injectMAppManager(
        instance, mAppManagerProvider.get());
    ForgetPswVerifiCodePresenter_MembersInjector.injectAccidentalHandingUtil(
        instance, accidentalHandingUtilProvider.get());
    return instance;
  }

  public static ForgetPswVerifiCodePresenter_Factory create(
      Provider<ForgetPswVerifiCodeContract.Model> modelProvider,
      Provider<ForgetPswVerifiCodeContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<AccidentalHandingUtil> accidentalHandingUtilProvider) {
    return new ForgetPswVerifiCodePresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider,
        accidentalHandingUtilProvider);
  }

  /**
   * All five injected fields stay null. Any error callback from sendCaptcha or checkCaptcha on
   * such a presenter would reach a null accidentalHandingUtil unless the fields are injected
   * first.
   */
  public static ForgetPswVerifiCodePresenter newForgetPswVerifiCodePresenter(
      ForgetPswVerifiCodeContract.Model model, ForgetPswVerifiCodeContract.View rootView) {
    return new ForgetPswVerifiCodePresenter(model, rootView);
  }
}
