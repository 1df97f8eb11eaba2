package com.garlerix.simo.mvp.presenter;

import android.app.Application;
import com.garlerix.simo.app.utils.AccidentalHandingUtil;
import com.garlerix.simo.mvp.contract.EmailVerifyContract;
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
public final class EmailVerifyPresenter_Factory implements Factory<EmailVerifyPresenter> {
  private final Provider<EmailVerifyContract.Model> modelProvider;

  private final Provider<EmailVerifyContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AccidentalHandingUtil> accidentalHandingUtilProvider;

  public EmailVerifyPresenter_Factory(
      Provider<EmailVerifyContract.Model> modelProvider,
      Provider<EmailVerifyContract.View> rootViewProvider,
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
  public EmailVerifyPresenter get() {
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mAppManagerProvider,
        mImageLoaderProvider,
        mApplicationProvider,
        accidentalHandingUtilProvider);
  }

  public static EmailVerifyPresenter provideInstance(
      Provider<EmailVerifyContract.Model> modelProvider,
      Provider<EmailVerifyContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<Application> mApplicationProvider,
      Provider<AccidentalHandingUtil> accidentalHandingUtilProvider) {
    EmailVerifyPresenter instance =
        new EmailVerifyPresenter(modelProvider.get(), rootViewProvider.get());
    EmailVerifyPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    EmailVerifyPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    EmailVerifyPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    EmailVerifyPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    EmailVerifyPresenter_MembersInjector.injectAccidentalHandingUtil(
        instance, accidentalHandingUtilProvider.get());
    return instance;
  }

  public static EmailVerifyPresenter_Factory create(
      Provider<EmailVerifyContract.Model> modelProvider,
      Provider<EmailVerifyContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<Application> mApplicationProvider,
      Provider<AccidentalHandingUtil> accidentalHandingUtilProvider) {
    return new EmailVerifyPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mAppManagerProvider,
        mImageLoaderProvider,
        mApplicationProvider,
        accidentalHandingUtilProvider);
  }

  public static EmailVerifyPresenter newEmailVerifyPresenter(
      EmailVerifyContract.Model model, EmailVerifyContract.View rootView) {
    return new EmailVerifyPresenter(model, rootView);
  }
}
