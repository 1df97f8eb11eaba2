/*
 * Builds fully wired EmailModifyPresenter instances. get() calls provideInstance, which resolves
 * the model and view and passes them to the constructor. It then sets the five injected fields
 * through the static setters of EmailModifyPresenter_MembersInjector. Field injection therefore
 * follows construction, so the constructor cannot see those fields yet. Each get() asks every
 * provider again and returns a new presenter; any sharing comes only from the bindings behind the
 * providers. newEmailModifyPresenter is the bare constructor path and does no field injection.
 */
package com.garlerix.simo.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.garlerix.simo.app.utils.AccidentalHandingUtil;
import com.garlerix.simo.mvp.contract.EmailModifyContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class EmailModifyPresenter_Factory implements Factory<EmailModifyPresenter> {
  /**
   * The model and view providers feed the constructor. The other five providers feed the field
   * setters.
   */
  private final Provider<EmailModifyContract.Model> modelProvider;

  private final Provider<EmailModifyContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<AccidentalHandingUtil> accidentalHandingUtilProvider;

  public EmailModifyPresenter_Factory(
      Provider<EmailModifyContract.Model> modelProvider,
      Provider<EmailModifyContract.View> rootViewProvider,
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
   * Delegates to the static provideInstance with this factory's stored providers, so both entry
   * points build the presenter the same way.
   */
  @Override
  public EmailModifyPresenter get() {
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
   * The presenter must exist before its fields can be written. The setters run in the same order
   * as injectMembers in the members injector. If any provider throws, no presenter is returned and
   * the partly built one is discarded.
   */
  public static EmailModifyPresenter provideInstance(
      Provider<EmailModifyContract.Model> modelProvider,
      Provider<EmailModifyContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<AccidentalHandingUtil> accidentalHandingUtilProvider) {
    EmailModifyPresenter instance =
        new EmailModifyPresenter(modelProvider.get(), rootViewProvider.get());
    EmailModifyPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    EmailModifyPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    EmailModifyPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    EmailModifyPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    EmailModifyPresenter_MembersInjector.injectAccidentalHandingUtil(
        instance, accidentalHandingUtilProvider.get());
    return instance;
  }

  /**
   * Only stores the providers. No provider is called until get().
   */
  public static EmailModifyPresenter_Factory create(
      Provider<EmailModifyContract.Model> modelProvider,
      Provider<EmailModifyContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<AccidentalHandingUtil> accidentalHandingUtilProvider) {
    return new EmailModifyPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider,
        accidentalHandingUtilProvider);
  }

  /**
   * Returns a presenter whose injected fields are all null. They must be set, for example through
   * EmailModifyPresenter_MembersInjector, before requestEmailModifySMS runs, because its onError
   * callback calls accidentalHandingUtil.
   */
  public static EmailModifyPresenter newEmailModifyPresenter(
      EmailModifyContract.Model model, EmailModifyContract.View rootView) {
    return new EmailModifyPresenter(model, rootView);
  }
}
