package com.garlerix.simo.mvp.presenter;

import android.app.Application;
import com.garlerix.simo.app.utils.AccidentalHandingUtil;
import com.garlerix.simo.mvp.contract.RegisteredPhoneContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.annotation.processing.Generated;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class RegisteredPhonePresenter_Factory implements Factory<RegisteredPhonePresenter> {
  private final Provider<RegisteredPhoneContract.Model> modelProvider;

  private final Provider<RegisteredPhoneContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AccidentalHandingUtil> accidentalHandingUtilProvider;

  public RegisteredPhonePresenter_Factory(
      Provider<RegisteredPhoneContract.Model> modelProvider,
      Provider<RegisteredPhoneContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<Application> mApplicationProvider,
      Provider<AccidentalHandingUtil> accidentalHandingUtilProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.accidentalHandingUtilProvider = accidentalHandingUtilProvider;
  }

  @Override
  public RegisteredPhonePresenter get() {
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mAppManagerProvider,
        mImageLoaderProvider,
        mApplicationProvider,
        accidentalHandingUtilProvider);
  }

  public static RegisteredPhonePresenter provideInstance(
      Provider<RegisteredPhoneContract.Model> modelProvider,
      Provider<RegisteredPhoneContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<Application> mApplicationProvider,
      Provider<AccidentalHandingUtil> accidentalHandingUtilProvider) {
    RegisteredPhonePresenter instance =
        new RegisteredPhonePresenter(modelProvider.get(), rootViewProvider.get());
    RegisteredPhonePresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    RegisteredPhonePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    RegisteredPhonePresenter_MembersInjector.injectMImageLoader(
        instance, mImageLoaderProvider.get());
    RegisteredPhonePresenter_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    RegisteredPhonePresenter_MembersInjector.injectAccidentalHandingUtil(
        instance, accidentalHandingUtilProvider.get());
    return instance;
  }

  public static RegisteredPhonePresenter_Factory create(
      Provider<RegisteredPhoneContract.Model> modelProvider,
      Provider<RegisteredPhoneContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<Application> mApplicationProvider,
      Provider<AccidentalHandingUtil> accidentalHandingUtilProvider) {
    return new RegisteredPhonePresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mAppManagerProvider,
        mImageLoaderProvider,
        mApplicationProvider,
        accidentalHandingUtilProvider);
  }

  public static RegisteredPhonePresenter newRegisteredPhonePresenter(
      RegisteredPhoneContract.Model model, RegisteredPhoneContract.View rootView) {
    return new RegisteredPhonePresenter(model, rootView);
  }
}
