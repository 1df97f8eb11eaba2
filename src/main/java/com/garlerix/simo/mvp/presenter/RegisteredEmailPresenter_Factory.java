/*
 * Builds a wired RegisteredEmailPresenter for Dagger from seven providers. get() hands them to
 * provideInstance, which first calls the constructor with the model and view. It then fills the
 * five @Inject fields through the static methods of RegisteredEmailPresenter_MembersInjector. Each
 * get() runs this whole path and returns a new presenter object, so any reuse within the fragment
 * scope must happen outside this factory. newRegisteredEmailPresenter stops after the constructor
 * and leaves the injected fields null.
 */
package com.garlerix.simo.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.garlerix.simo.app.utils.AccidentalHandingUtil;
import com.garlerix.simo.mvp.contract.RegisteredEmailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RegisteredEmailPresenter_Factory implements Factory<RegisteredEmailPresenter> {
  /**
   * The model and view providers feed the constructor; the other five feed field injection after
   * construction.
   */
  private final Provider<RegisteredEmailContract.Model> modelProvider;

  private final Provider<RegisteredEmailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<AccidentalHandingUtil> accidentalHandingUtilProvider;

  public RegisteredEmailPresenter_Factory(Provider<RegisteredEmailContract.Model> modelProvider,
      Provider<RegisteredEmailContract.View> rootViewProvider,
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
  public RegisteredEmailPresenter get() {
    // Forwards to the static provideInstance, so the same wiring can also be reached without a
    // factory object.
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, accidentalHandingUtilProvider);
  }

  public static RegisteredEmailPresenter provideInstance(
      Provider<RegisteredEmailContract.Model> modelProvider,
      Provider<RegisteredEmailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<AccidentalHandingUtil> accidentalHandingUtilProvider) {
    // The constructor runs first, passing model and view to the base presenter. The five fields
    // are still null at this point, so any code run from the constructor would see them unset.
    RegisteredEmailPresenter instance = new RegisteredEmailPresenter(modelProvider.get(), rootViewProvider.get());
    // Values are fetched and written in the same order that the members injector's injectMembers
    // uses: error handler, application, image loader, app manager, utility.
    RegisteredEmailPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    RegisteredEmailPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    RegisteredEmailPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    RegisteredEmailPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    RegisteredEmailPresenter_MembersInjector.injectAccidentalHandingUtil(instance, accidentalHandingUtilProvider.get());
    return instance;
  }

  public static RegisteredEmailPresenter_Factory create(
      Provider<RegisteredEmailContract.Model> modelProvider,
      Provider<RegisteredEmailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<AccidentalHandingUtil> accidentalHandingUtilProvider) {
    return new RegisteredEmailPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, accidentalHandingUtilProvider);
  }

  /**
   * Returns a presenter with only model and view set. The caller must inject mApplication and
   * accidentalHandingUtil before checkAccountExists is called, because it uses both.
   */
  public static RegisteredEmailPresenter newRegisteredEmailPresenter(
      RegisteredEmailContract.Model model, RegisteredEmailContract.View rootView) {
    return new RegisteredEmailPresenter(model, rootView);
  }
}
