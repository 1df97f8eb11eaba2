/*
 * Supplies the entity list from DirectDpSpuModule.provideFlowEntityList to the graph. The factory
 * has no dependencies or state, so create() hands out one shared INSTANCE, while get() still calls
 * the module method each time.
 */
package com.garlerix.simo.di.module;

import com.garlerix.simo.mvp.model.entity.RecAppEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class DirectDpSpuModule_ProvideFlowEntityListFactory implements Factory<List<RecAppEntity.RecAppBean>> {
  private static final DirectDpSpuModule_ProvideFlowEntityListFactory INSTANCE = new DirectDpSpuModule_ProvideFlowEntityListFactory();

  @Override
  public List<RecAppEntity.RecAppBean> get() {
    return provideInstance();
  }

  public static List<RecAppEntity.RecAppBean> provideInstance() {
    return proxyProvideFlowEntityList();
  }

  public static DirectDpSpuModule_ProvideFlowEntityListFactory create() {
    return INSTANCE;
  }

  /**
   * Fails with NullPointerException if the module returns null.
   */
  public static List<RecAppEntity.RecAppBean> proxyProvideFlowEntityList() {
    return Preconditions.checkNotNull(
        DirectDpSpuModule.provideFlowEntityList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
