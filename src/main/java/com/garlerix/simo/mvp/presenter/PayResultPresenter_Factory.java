package com.garlerix.simo.mvp.presenter;

import android.app.Application;
import com.garlerix.simo.mvp.contract.PayResultContract;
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
public final class PayResultPresenter_Factory implements Factory<PayResultPresenter> {
  private final Provider<PayResultContract.Model> modelProvider;

  private final Provider<PayResultContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public PayResultPresenter_Factory(
      Provider<PayResultContract.Model> modelProvider,
      Provider<PayResultContract.View> rootViewProvider,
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
  public PayResultPresenter get() {
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  public static PayResultPresenter provideInstance(
      Provider<PayResultContract.Model> modelProvider,
      Provider<PayResultContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    PayResultPresenter instance =
        new PayResultPresenter(modelProvider.get(), rootViewProvider.get());
    PayResultPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    PayResultPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    PayResultPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    PayResultPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static PayResultPresenter_Factory create(
      Provider<PayResultContract.Model> modelProvider,
      Provider<PayResultContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new PayResultPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  public static PayResultPresenter newPayResultPresenter(
      PayResultContract.Model model, PayResultContract.View rootView) {
    return new PayResultPresenter(model, rootView);
  }
}
