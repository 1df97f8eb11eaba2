/*
 * Creates ContactUsPresenter objects. get passes its six stored providers to provideInstance,
 * which builds the presenter from the model and view. It then sets the error handler, application,
 * image loader and app manager via the static setters of ContactUsPresenter_MembersInjector.
 * create wraps the constructor, and newContactUsPresenter builds a presenter without those fields.
 */
package com.garlerix.simo.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.garlerix.simo.mvp.contract.ContactUsContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Stateless apart from its providers, so one factory can be shared; every get returns a new
 * presenter.
 */
public final class ContactUsPresenter_Factory implements Factory<ContactUsPresenter> {
  private final Provider<ContactUsContract.Model> modelProvider;

  private final Provider<ContactUsContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ContactUsPresenter_Factory(
      Provider<ContactUsContract.Model> modelProvider,
      Provider<ContactUsContract.View> rootViewProvider,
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
  public ContactUsPresenter get() {
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static ContactUsPresenter provideInstance(
      Provider<ContactUsContract.Model> modelProvider,
      Provider<ContactUsContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Model and view are read first because the constructor needs them; the four services can only
    // be set after the object exists.
    ContactUsPresenter instance = new ContactUsPresenter(modelProvider.get(), rootViewProvider.get());
    ContactUsPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ContactUsPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ContactUsPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ContactUsPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // The returned presenter has all four services set; a null from a provider would be stored as
    // is.
    return instance;
  }

  public static ContactUsPresenter_Factory create(
      Provider<ContactUsContract.Model> modelProvider,
      Provider<ContactUsContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Same argument order as the constructor and as provideInstance.
    return new ContactUsPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Skips field injection: the four service fields stay null until injectMembers or the static
   * setters fill them.
   */
  public static ContactUsPresenter newContactUsPresenter(ContactUsContract.Model model,
      ContactUsContract.View rootView) {
    return new ContactUsPresenter(model, rootView);
  }
}
