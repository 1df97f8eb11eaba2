package com.garlerix.simo.mvp.presenter;

import android.app.Application;
import com.garlerix.simo.app.utils.AccidentalHandingUtil;
import com.garlerix.simo.mvp.contract.LoginPhoneContract;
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
public final class LoginPhonePresenter_Factory implements Factory<LoginPhonePresenter> {
  private final Provider<LoginPhoneContract.Model> modelProvider;

  private final Provider<LoginPhoneContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AccidentalHandingUtil> accidentalHandingUtilProvider;

  public LoginPhonePresenter_Factory(
      Provider<LoginPhoneContract.Model> modelProvider,
      Provider<LoginPhoneContract.View> rootViewProvider,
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
  public LoginPhonePresenter get() {
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mAppManagerProvider,
        mImageLoaderProvider,
        mApplicationProvider,
        accidentalHandingUtilProvider);
  }

  public static LoginPhonePresenter provideInstance(
      Provider<LoginPhoneContract.Model> modelProvider,
      Provider<LoginPhoneContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<Application> mApplicationProvider,
      Provider<AccidentalHandingUtil> accidentalHandingUtilProvider) {
    LoginPhonePresenter instance =
        new LoginPhonePresenter(modelProvider.get(), rootViewProvider.get());
    LoginPhonePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    LoginPhonePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    LoginPhonePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    LoginPhonePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    LoginPhonePresenter_MembersInjector.injectAccidentalHandingUtil(
        instance, accidentalHandingUtilProvider.get());
    return instance;
  }

  public static LoginPhonePresenter_Factory create(
      Provider<LoginPhoneContract.Model> modelProvider,
      Provider<LoginPhoneContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<Application> mApplicationProvider,
      Provider<AccidentalHandingUtil> accidentalHandingUtilProvider) {
    return new LoginPhonePresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mAppManagerProvider,
        mImageLoaderProvider,
        mApplicationProvider,
        accidentalHandingUtilProvider);
  }

  public static LoginPhonePresenter newLoginPhonePresenter(
      LoginPhoneContract.Model model, LoginPhoneContract.View rootView) {
    return new LoginPhonePresenter(model, rootView);
  }
}
