/*
 * Yields the flow shop entity list through FlowShopModule.provideFlowEntityList, a new empty
 * ArrayList each time, and fails on null.
 */
package com.garlerix.simo.di.module;

import com.garlerix.simo.mvp.model.entity.FlowEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class FlowShopModule_ProvideFlowEntityListFactory implements Factory<List<FlowEntity.FlowBean>> {
  /**
   * The factory holds no fields, so one shared instance is enough for every create() call.
   */
  private static final FlowShopModule_ProvideFlowEntityListFactory INSTANCE = new FlowShopModule_ProvideFlowEntityListFactory();

  @Override
  public List<FlowEntity.FlowBean> get() {
    return provideInstance();
  }

  public static List<FlowEntity.FlowBean> provideInstance() {
    return proxyProvideFlowEntityList();
  }

  public static FlowShopModule_ProvideFlowEntityListFactory create() {
    return INSTANCE;
  }

  public static List<FlowEntity.FlowBean> proxyProvideFlowEntityList() {
    // Whether this list is shared with the adapter depends on the component scope, not on this
    // call.
    return Preconditions.checkNotNull(FlowShopModule.provideFlowEntityList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
