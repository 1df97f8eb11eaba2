package com.garlerix.simo.mvp.presenter;

import android.app.Application;
import com.garlerix.simo.mvp.contract.RegisteredContract;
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
public final class RegisteredPresenter_Factory implements Factory<RegisteredPresenter> {
  private final Provider<RegisteredContract.Model> modelProvider;

  private final Provider<RegisteredContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<Application> mApplicationProvider;

  public RegisteredPresenter_Factory(
      Provider<RegisteredContract.Model> modelProvider,
      Provider<RegisteredContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<Application> mApplicationProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public RegisteredPresenter get() {
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mAppManagerProvider,
        mImageLoaderProvider,
        mApplicationProvider);
  }

  public static RegisteredPresenter provideInstance(
      Provider<RegisteredContract.Model> modelProvider,
      Provider<RegisteredContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<Application> mApplicationProvider) {
    RegisteredPresenter instance =
        new RegisteredPresenter(modelProvider.get(), rootViewProvider.get());
    RegisteredPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    RegisteredPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    RegisteredPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    RegisteredPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static RegisteredPresenter_Factory create(
      Provider<RegisteredContract.Model> modelProvider,
      Provider<RegisteredContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<Application> mApplicationProvider) {
    return new RegisteredPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mAppManagerProvider,
        mImageLoaderProvider,
        mApplicationProvider);
  }

  public static RegisteredPresenter newRegisteredPresenter(
      RegisteredContract.Model model, RegisteredContract.View rootView) {
    return new RegisteredPresenter(model, rootView);
  }
}
