/*
 * Yields the flow record list by calling FlowRecordModule.provideBalanceRechargeEntityList, which
 * returns a new empty ArrayList each time, and rejects null.
 */
package com.garlerix.simo.di.module;

import com.garlerix.simo.mvp.model.entity.FlowRecordEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class FlowRecordModule_ProvideBalanceRechargeEntityListFactory implements Factory<List<FlowRecordEntity.FlowRecordBean>> {
  /**
   * The factory is stateless, so a single static instance is returned from every create().
   */
  private static final FlowRecordModule_ProvideBalanceRechargeEntityListFactory INSTANCE = new FlowRecordModule_ProvideBalanceRechargeEntityListFactory();

  @Override
  public List<FlowRecordEntity.FlowRecordBean> get() {
    return provideInstance();
  }

  public static List<FlowRecordEntity.FlowRecordBean> provideInstance() {
    return proxyProvideBalanceRechargeEntityList();
  }

  public static FlowRecordModule_ProvideBalanceRechargeEntityListFactory create() {
    return INSTANCE;
  }

  /**
   * With no inputs, each direct call here produces a separate empty list; sharing that list with
   * the adapter relies on the component's scope.
   */
  public static List<FlowRecordEntity.FlowRecordBean> proxyProvideBalanceRechargeEntityList() {
    return Preconditions.checkNotNull(FlowRecordModule.provideBalanceRechargeEntityList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
