/*
 * Supplies a PaymentAdapter on demand: get() pulls the payment bean list from entitiesProvider,
 * hands it to ChoosePaymentModule.providePaymentAdapter, which wraps it in a new adapter, and
 * throws a NullPointerException if the result is null. create() wires in the list provider, and
 * the static methods give the same path without a factory instance.
 */
package com.garlerix.simo.di.module;

import com.garlerix.simo.mvp.model.entity.PaymentEntity;
import com.garlerix.simo.mvp.ui.adapter.PaymentAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class ChoosePaymentModule_ProvidePaymentAdapterFactory
    implements Factory<PaymentAdapter> {
  private final Provider<List<PaymentEntity.PaymentEntityBean>> entitiesProvider;

  public ChoosePaymentModule_ProvidePaymentAdapterFactory(
      Provider<List<PaymentEntity.PaymentEntityBean>> entitiesProvider) {
    this.entitiesProvider = entitiesProvider;
  }

  @Override
  public PaymentAdapter get() {
    return provideInstance(entitiesProvider);
  }

  public static PaymentAdapter provideInstance(
      Provider<List<PaymentEntity.PaymentEntityBean>> entitiesProvider) {
    // The list is fetched again on every call, so each get() builds a fresh adapter here.
    return proxyProvidePaymentAdapter(entitiesProvider.get());
  }

  public static ChoosePaymentModule_ProvidePaymentAdapterFactory create(
      Provider<List<PaymentEntity.PaymentEntityBean>> entitiesProvider) {
    return new ChoosePaymentModule_ProvidePaymentAdapterFactory(entitiesProvider);
  }

  public static PaymentAdapter proxyProvidePaymentAdapter(
      List<PaymentEntity.PaymentEntityBean> entities) {
    return Preconditions.checkNotNull(
        ChoosePaymentModule.providePaymentAdapter(entities),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
