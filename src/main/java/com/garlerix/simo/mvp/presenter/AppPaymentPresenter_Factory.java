package com.garlerix.simo.mvp.presenter;

import android.app.Application;
import com.garlerix.simo.mvp.contract.AppPaymentContract;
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
public final class AppPaymentPresenter_Factory implements Factory<AppPaymentPresenter> {
  private final Provider<AppPaymentContract.Model> modelProvider;

  private final Provider<AppPaymentContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public AppPaymentPresenter_Factory(
      Provider<AppPaymentContract.Model> modelProvider,
      Provider<AppPaymentContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public AppPaymentPresenter get() {
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  public static AppPaymentPresenter provideInstance(
      Provider<AppPaymentContract.Model> modelProvider,
      Provider<AppPaymentContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    AppPaymentPresenter instance =
        new AppPaymentPresenter(modelProvider.get(), rootViewProvider.get());
    AppPaymentPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    AppPaymentPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    AppPaymentPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    AppPaymentPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static AppPaymentPresenter_Factory create(
      Provider<AppPaymentContract.Model> modelProvider,
      Provider<AppPaymentContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new AppPaymentPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  public static AppPaymentPresenter newAppPaymentPresenter(
      AppPaymentContract.Model model, AppPaymentContract.View rootView) {
    return new AppPaymentPresenter(model, rootView);
  }
}
