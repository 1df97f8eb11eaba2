/*
 * Builds KYCPresenter objects on demand from seven providers, two for its constructor and five for
 * its fields. get passes the stored providers to the static provideInstance, which constructs the
 * presenter and then fills its fields through the static setters of KYCPresenter_MembersInjector.
 * create and the public constructor only store providers, and newKYCPresenter skips field filling.
 */
package com.garlerix.simo.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.garlerix.simo.app.utils.AccidentalHandingUtil;
import com.garlerix.simo.mvp.contract.KYCContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Holds one provider per dependency and asks each for a value only when a presenter is built, not
 * when the factory is created.
 */
public final class KYCPresenter_Factory implements Factory<KYCPresenter> {
  private final Provider<KYCContract.Model> modelProvider;

  private final Provider<KYCContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<AccidentalHandingUtil> accidentalHandingUtilProvider;

  /**
   * Only stores the providers; none of them is called here, so a provider that fails surfaces at
   * get time.
   */
  public KYCPresenter_Factory(Provider<KYCContract.Model> modelProvider,
      Provider<KYCContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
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
   * No caching happens here: each call asks every provider again and returns a new presenter.
   */
  @Override
  public KYCPresenter get() {
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider,
        mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, accidentalHandingUtilProvider);
  }

  /**
   * Static so callers holding their own providers can build a presenter without a factory object.
   */
  public static KYCPresenter provideInstance(Provider<KYCContract.Model> modelProvider,
      Provider<KYCContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<AccidentalHandingUtil> accidentalHandingUtilProvider) {
    // The model and view must come first because they are constructor arguments; the other five
    // values can only be set once the object exists.
    KYCPresenter instance = new KYCPresenter(modelProvider.get(), rootViewProvider.get());
    // Field values are assigned in a fixed order: error handler, application, image loader, app
    // manager, then accidentalHandingUtil.
    KYCPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    KYCPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    KYCPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    KYCPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    KYCPresenter_MembersInjector.injectAccidentalHandingUtil(instance, accidentalHandingUtilProvider.get());
    return instance;
  }

  /**
   * Same result as calling the constructor, offered as a static entry point taking the providers
   * in the same order.
   */
  public static KYCPresenter_Factory create(Provider<KYCContract.Model> modelProvider,
      Provider<KYCContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<AccidentalHandingUtil> accidentalHandingUtilProvider) {
    return new KYCPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, accidentalHandingUtilProvider);
  }

  /**
   * Runs only the constructor, so none of the five injected fields is assigned by this method.
   */
  public static KYCPresenter newKYCPresenter(KYCContract.Model model, KYCContract.View rootView) {
    return new KYCPresenter(model, rootView);
  }
}
