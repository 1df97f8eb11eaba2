/*
 * Exposes HomeModule.provideRecFlowList, a List of FlowEntity.FlowBean, as an input-free Dagger
 * Factory that forwards each get to the module.
 */
package com.garlerix.simo.di.module;

import com.garlerix.simo.mvp.model.entity.FlowEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class HomeModule_ProvideRecFlowListFactory implements Factory<List<FlowEntity.FlowBean>> {
  /**
   * No state is kept, so a single shared instance serves every create call.
   */
  private static final HomeModule_ProvideRecFlowListFactory INSTANCE = new HomeModule_ProvideRecFlowListFactory();

  @Override
  public List<FlowEntity.FlowBean> get() {
    return provideInstance();
  }

  public static List<FlowEntity.FlowBean> provideInstance() {
    return proxyProvideRecFlowList();
  }

  public static HomeModule_ProvideRecFlowListFactory create() {
    return INSTANCE;
  }

  public static List<FlowEntity.FlowBean> proxyProvideRecFlowList() {
    // A null list from the module throws a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        HomeModule.provideRecFlowList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
