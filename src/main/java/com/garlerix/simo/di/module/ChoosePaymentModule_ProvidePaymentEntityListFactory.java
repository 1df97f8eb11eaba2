/*
 * Supplies the payment bean list by calling ChoosePaymentModule.providePaymentEntityList, which
 * returns a new empty ArrayList each time, so the null check here always passes.
 */
package com.garlerix.simo.di.module;

import com.garlerix.simo.mvp.model.entity.PaymentEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class ChoosePaymentModule_ProvidePaymentEntityListFactory implements Factory<List<PaymentEntity.PaymentEntityBean>> {
  /**
   * A single shared instance suffices since there is no dependency or state; create() hands out
   * this object.
   */
  private static final ChoosePaymentModule_ProvidePaymentEntityListFactory INSTANCE = new ChoosePaymentModule_ProvidePaymentEntityListFactory();

  @Override
  public List<PaymentEntity.PaymentEntityBean> get() {
    // No caching happens here: two calls give two distinct empty lists.
    return provideInstance();
  }

  public static List<PaymentEntity.PaymentEntityBean> provideInstance() {
    return proxyProvidePaymentEntityList();
  }

  public static ChoosePaymentModule_ProvidePaymentEntityListFactory create() {
    return INSTANCE;
  }

  public static List<PaymentEntity.PaymentEntityBean> proxyProvidePaymentEntityList() {
    return Preconditions.checkNotNull(
        ChoosePaymentModule.providePaymentEntityList(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
