/*
 * Injects the activity's dependencies through Dagger. The presenter goes through the base
 * activity's injector, and the payment adapter is written straight into the activity's field. Each
 * injection takes a fresh get() from its provider.
 */
package com.garlerix.simo.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.garlerix.simo.mvp.presenter.ChoosePaymentPresenter;
import com.garlerix.simo.mvp.ui.adapter.PaymentAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChoosePaymentActivity_MembersInjector implements MembersInjector<ChoosePaymentActivity> {
  private final Provider<ChoosePaymentPresenter> mPresenterProvider;

  private final Provider<PaymentAdapter> paymentAdapterProvider;

  public ChoosePaymentActivity_MembersInjector(Provider<ChoosePaymentPresenter> mPresenterProvider,
      Provider<PaymentAdapter> paymentAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.paymentAdapterProvider = paymentAdapterProvider;
  }

  public static MembersInjector<ChoosePaymentActivity> create(
      Provider<ChoosePaymentPresenter> mPresenterProvider,
      Provider<PaymentAdapter> paymentAdapterProvider) {
    return new ChoosePaymentActivity_MembersInjector(mPresenterProvider, paymentAdapterProvider);
  }

  @Override
  public void injectMembers(ChoosePaymentActivity instance) {
    // The presenter field belongs to BaseActivity, so its own injector sets it.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectPaymentAdapter(instance, paymentAdapterProvider.get());
  }

  /**
   * Static so components can set the field without an injector instance; it needs the field to be
   * reachable from this package.
   */
  public static void injectPaymentAdapter(ChoosePaymentActivity instance,
      PaymentAdapter paymentAdapter) {
    instance.paymentAdapter = paymentAdapter;
  }
}
