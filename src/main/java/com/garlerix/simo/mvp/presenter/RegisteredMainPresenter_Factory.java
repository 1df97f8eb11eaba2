/*
 * Builds a wired RegisteredMainPresenter for Dagger from six providers. get() forwards them to
 * provideInstance, which constructs the presenter with the model and view, then sets the four
 * @Inject fields through RegisteredMainPresenter_MembersInjector's static methods. Each get()
 * creates a new presenter, so any sharing within the scope must happen outside this factory.
 */
package com.garlerix.simo.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.garlerix.simo.mvp.contract.RegisteredMainContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RegisteredMainPresenter_Factory implements Factory<RegisteredMainPresenter> {
  /**
   * The first two providers supply constructor arguments; the remaining four supply field values
   * after construction.
   */
  private final Provider<RegisteredMainContract.Model> modelProvider;

  private final Provider<RegisteredMainContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public RegisteredMainPresenter_Factory(Provider<RegisteredMainContract.Model> modelProvider,
      Provider<RegisteredMainContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public RegisteredMainPresenter get() {
    // Delegates to the static method, which can also be called without a factory instance.
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static RegisteredMainPresenter provideInstance(Provider<RegisteredMainContract.Model> modelProvider,
      Provider<RegisteredMainContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    // Construction comes before field injection, so all four injected fields are null while the
    // constructor runs.
    RegisteredMainPresenter instance = new RegisteredMainPresenter(modelProvider.get(), rootViewProvider.get());
    // Fields are set in the order error handler, application, image loader, app manager, matching
    // the members injector's injectMembers.
    RegisteredMainPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    RegisteredMainPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    RegisteredMainPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    RegisteredMainPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static RegisteredMainPresenter_Factory create(
      Provider<RegisteredMainContract.Model> modelProvider,
      Provider<RegisteredMainContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new RegisteredMainPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Returns a presenter built from model and view only. Its four injected fields stay null unless
   * the caller injects them separately.
   */
  public static RegisteredMainPresenter newRegisteredMainPresenter(
      RegisteredMainContract.Model model, RegisteredMainContract.View rootView) {
    return new RegisteredMainPresenter(model, rootView);
  }
}
