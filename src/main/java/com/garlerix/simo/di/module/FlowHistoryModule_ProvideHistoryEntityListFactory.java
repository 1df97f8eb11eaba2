/*
 * Provides the flow history entity list by calling FlowHistoryModule.provideHistoryEntityList with
 * no inputs and failing on a null result.
 */
package com.garlerix.simo.di.module;

import com.garlerix.simo.mvp.model.entity.FlowHistoryEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class FlowHistoryModule_ProvideHistoryEntityListFactory implements Factory<List<FlowHistoryEntity.FlowHistoryBean>> {
  /**
   * The factory holds no state, so one shared instance serves every create() call.
   */
  private static final FlowHistoryModule_ProvideHistoryEntityListFactory INSTANCE = new FlowHistoryModule_ProvideHistoryEntityListFactory();

  @Override
  public List<FlowHistoryEntity.FlowHistoryBean> get() {
    // Each call goes back to the module method, so whether callers share one list depends on the
    // component, not on this factory.
    return provideInstance();
  }

  public static List<FlowHistoryEntity.FlowHistoryBean> provideInstance() {
    return proxyProvideHistoryEntityList();
  }

  public static FlowHistoryModule_ProvideHistoryEntityListFactory create() {
    return INSTANCE;
  }

  public static List<FlowHistoryEntity.FlowHistoryBean> proxyProvideHistoryEntityList() {
    return Preconditions.checkNotNull(FlowHistoryModule.provideHistoryEntityList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
