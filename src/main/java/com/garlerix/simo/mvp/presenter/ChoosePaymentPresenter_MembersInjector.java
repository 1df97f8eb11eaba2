/*
 * Fills the seven injectable fields of a ChoosePaymentPresenter: the error handler, application,
 * image loader and app manager, plus an AccidentalHandingUtil, a list of payment entries and a
 * payment adapter. The providers are stored once at construction. injectMembers then asks every
 * provider for a value and passes it to the matching static setter, which writes the field
 * directly. Those setters are public and static, so other code can set a single field without an
 * injector instance. Because they assign fields directly, the presenter's fields must stay
 * reachable from this package.
 */
package com.garlerix.simo.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.garlerix.simo.app.utils.AccidentalHandingUtil;
import com.garlerix.simo.mvp.model.entity.PaymentEntity;
import com.garlerix.simo.mvp.ui.adapter.PaymentAdapter;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChoosePaymentPresenter_MembersInjector implements MembersInjector<ChoosePaymentPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<AccidentalHandingUtil> accidentalHandingUtilProvider;

  // Supplies the list of payment entries; whether two injections receive the same list object
  // depends on how this provider is bound, not on this class.
  private final Provider<List<PaymentEntity.PaymentEntityBean>> paymentEntitiesProvider;

  private final Provider<PaymentAdapter> paymentAdapterProvider;

  public ChoosePaymentPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<AccidentalHandingUtil> accidentalHandingUtilProvider,
      Provider<List<PaymentEntity.PaymentEntityBean>> paymentEntitiesProvider,
      Provider<PaymentAdapter> paymentAdapterProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.accidentalHandingUtilProvider = accidentalHandingUtilProvider;
    this.paymentEntitiesProvider = paymentEntitiesProvider;
    this.paymentAdapterProvider = paymentAdapterProvider;
  }

  // Static entry point that does nothing beyond the constructor, taking the providers in the same
  // order as the fields.
  public static MembersInjector<ChoosePaymentPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<AccidentalHandingUtil> accidentalHandingUtilProvider,
      Provider<List<PaymentEntity.PaymentEntityBean>> paymentEntitiesProvider,
      Provider<PaymentAdapter> paymentAdapterProvider) {
    return new ChoosePaymentPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, accidentalHandingUtilProvider, paymentEntitiesProvider, paymentAdapterProvider);
  }

  // Calls get on each provider once per call, in field order, so a provider without scoping hands
  // each presenter its own new object; a null from any provider is written as is.
  @Override
  public void injectMembers(ChoosePaymentPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectAccidentalHandingUtil(instance, accidentalHandingUtilProvider.get());
    injectPaymentEntities(instance, paymentEntitiesProvider.get());
    injectPaymentAdapter(instance, paymentAdapterProvider.get());
  }

  public static void injectMErrorHandler(ChoosePaymentPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(ChoosePaymentPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(ChoosePaymentPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(ChoosePaymentPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectAccidentalHandingUtil(ChoosePaymentPresenter instance,
      AccidentalHandingUtil accidentalHandingUtil) {
    instance.accidentalHandingUtil = accidentalHandingUtil;
  }

  // Writes the list reference itself with no copy made here, so the presenter and whoever else
  // holds that list share it.
  public static void injectPaymentEntities(ChoosePaymentPresenter instance,
      List<PaymentEntity.PaymentEntityBean> paymentEntities) {
    instance.paymentEntities = paymentEntities;
  }

  public static void injectPaymentAdapter(ChoosePaymentPresenter instance,
      PaymentAdapter paymentAdapter) {
    instance.paymentAdapter = paymentAdapter;
  }
}
