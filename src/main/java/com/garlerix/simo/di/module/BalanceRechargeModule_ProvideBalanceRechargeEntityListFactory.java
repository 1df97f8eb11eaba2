/*
 * Supplies the recharge entity list by calling
 * BalanceRechargeModule.provideBalanceRechargeEntityList, which returns a new empty ArrayList each
 * time, so the null check here always passes.
 */
package com.garlerix.simo.di.module;

import com.garlerix.simo.mvp.model.entity.BalanceRechargeEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class BalanceRechargeModule_ProvideBalanceRechargeEntityListFactory
    implements Factory<List<BalanceRechargeEntity>> {
  /**
   * A single shared instance suffices since there is no dependency or state; create() hands out
   * this object.
   */
  private static final BalanceRechargeModule_ProvideBalanceRechargeEntityListFactory INSTANCE = new BalanceRechargeModule_ProvideBalanceRechargeEntityListFactory();

  @Override
  public List<BalanceRechargeEntity> get() {
    // No caching happens here: two calls give two distinct empty lists.
    return provideInstance();
  }

  public static List<BalanceRechargeEntity> provideInstance() {
    return proxyProvideBalanceRechargeEntityList();
  }

  public static BalanceRechargeModule_ProvideBalanceRechargeEntityListFactory create() {
    return INSTANCE;
  }

  public static List<BalanceRechargeEntity> proxyProvideBalanceRechargeEntityList() {
    return Preconditions.checkNotNull(
        BalanceRechargeModule.provideBalanceRechargeEntityList(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
