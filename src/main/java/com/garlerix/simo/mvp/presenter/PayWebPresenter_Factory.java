package com.garlerix.simo.mvp.presenter;

import android.app.Application;
import com.garlerix.simo.mvp.contract.PayWebContract;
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
public final class PayWebPresenter_Factory implements Factory<PayWebPresenter> {
  private final Provider<PayWebContract.Model> modelProvider;

  private final Provider<PayWebContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public PayWebPresenter_Factory(
      Provider<PayWebContract.Model> modelProvider,
      Provider<PayWebContract.View> rootViewProvider,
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
  public PayWebPresenter get() {
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  public static PayWebPresenter provideInstance(
      Provider<PayWebContract.Model> modelProvider,
      Provider<PayWebContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    PayWebPresenter instance = new PayWebPresenter(modelProvider.get(), rootViewProvider.get());
    PayWebPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    PayWebPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    PayWebPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    PayWebPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static PayWebPresenter_Factory create(
      Provider<PayWebContract.Model> modelProvider,
      Provider<PayWebContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new PayWebPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  public static PayWebPresenter newPayWebPresenter(
      PayWebContract.Model model, PayWebContract.View rootView) {
    return new PayWebPresenter(model, rootView);
  }
}
