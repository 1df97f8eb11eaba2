/*
 * Builds ChoosePaymentPresenter instances for dependency injection. It holds one Provider per
 * dependency and, on each get(), creates the presenter through its constructor with the model and
 * view. It then sets the remaining fields through ChoosePaymentPresenter_MembersInjector. create
 * wraps a set of providers in a new factory, and newChoosePaymentPresenter builds a presenter
 * without the field step.
 */
package com.garlerix.simo.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.garlerix.simo.app.utils.AccidentalHandingUtil;
import com.garlerix.simo.mvp.contract.ChoosePaymentContract;
import com.garlerix.simo.mvp.model.entity.PaymentEntity;
import com.garlerix.simo.mvp.ui.adapter.PaymentAdapter;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChoosePaymentPresenter_Factory implements Factory<ChoosePaymentPresenter> {
  /**
   * One provider per dependency. Each is asked again on every get(), so the scope bound to a
   * provider decides whether instances are shared.
   */
  private final Provider<ChoosePaymentContract.Model> modelProvider;

  private final Provider<ChoosePaymentContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<AccidentalHandingUtil> accidentalHandingUtilProvider;

  private final Provider<List<PaymentEntity.PaymentEntityBean>> paymentEntitiesProvider;

  private final Provider<PaymentAdapter> paymentAdapterProvider;

  /**
   * Stores the providers; nothing is requested from them until get() or provideInstance runs.
   */
  public ChoosePaymentPresenter_Factory(Provider<ChoosePaymentContract.Model> modelProvider,
      Provider<ChoosePaymentContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider,
      Provider<AccidentalHandingUtil> accidentalHandingUtilProvider,
      Provider<List<PaymentEntity.PaymentEntityBean>> paymentEntitiesProvider,
      Provider<PaymentAdapter> paymentAdapterProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.accidentalHandingUtilProvider = accidentalHandingUtilProvider;
    this.paymentEntitiesProvider = paymentEntitiesProvider;
    this.paymentAdapterProvider = paymentAdapterProvider;
  }

  /**
   * Passes the stored providers to provideInstance, so each call builds a separate presenter.
   */
  @Override
  public ChoosePaymentPresenter get() {
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, accidentalHandingUtilProvider, paymentEntitiesProvider, paymentAdapterProvider);
  }

  public static ChoosePaymentPresenter provideInstance(
      Provider<ChoosePaymentContract.Model> modelProvider,
      Provider<ChoosePaymentContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider,
      Provider<AccidentalHandingUtil> accidentalHandingUtilProvider,
      Provider<List<PaymentEntity.PaymentEntityBean>> paymentEntitiesProvider,
      Provider<PaymentAdapter> paymentAdapterProvider) {
    // The model and view go through the constructor, and the other dependencies are set as fields
    // afterwards. The presenter's fields are therefore still null while the constructor runs.
    ChoosePaymentPresenter instance = new ChoosePaymentPresenter(modelProvider.get(), rootViewProvider.get());
    // Fields are injected one by one in this fixed order: error handler, application, image
    // loader, app manager, helper, payment list, adapter.
    ChoosePaymentPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ChoosePaymentPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ChoosePaymentPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ChoosePaymentPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    ChoosePaymentPresenter_MembersInjector.injectAccidentalHandingUtil(instance, accidentalHandingUtilProvider.get());
    ChoosePaymentPresenter_MembersInjector.injectPaymentEntities(instance, paymentEntitiesProvider.get());
    ChoosePaymentPresenter_MembersInjector.injectPaymentAdapter(instance, paymentAdapterProvider.get());
    return instance;
  }

  /**
   * Wraps the given providers in a new factory without requesting anything from them.
   */
  public static ChoosePaymentPresenter_Factory create(
      Provider<ChoosePaymentContract.Model> modelProvider,
      Provider<ChoosePaymentContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider,
      Provider<AccidentalHandingUtil> accidentalHandingUtilProvider,
      Provider<List<PaymentEntity.PaymentEntityBean>> paymentEntitiesProvider,
      Provider<PaymentAdapter> paymentAdapterProvider) {
    return new ChoosePaymentPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, accidentalHandingUtilProvider, paymentEntitiesProvider, paymentAdapterProvider);
  }

  /**
   * Calls only the constructor, so the injected fields, including the helper, the list and the
   * adapter, stay null until the caller sets them.
   */
  public static ChoosePaymentPresenter newChoosePaymentPresenter(
      ChoosePaymentContract.Model model, ChoosePaymentContract.View rootView) {
    return new ChoosePaymentPresenter(model, rootView);
  }
}
