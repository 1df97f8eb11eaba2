/*
 * Supplies the list bound by DirectFlowSpuModule.provideFlowEntityList. The factory is stateless,
 * so create() returns one shared INSTANCE, yet each get() returns a fresh empty ArrayList because
 * the module method calls new every time.
 */
package com.garlerix.simo.di.module;

import com.garlerix.simo.mvp.model.entity.RecAppEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class DirectFlowSpuModule_ProvideFlowEntityListFactory implements Factory<List<RecAppEntity.RecAppBean>> {
  private static final DirectFlowSpuModule_ProvideFlowEntityListFactory INSTANCE = new DirectFlowSpuModule_ProvideFlowEntityListFactory();

  @Override
  public List<RecAppEntity.RecAppBean> get() {
    return provideInstance();
  }

  public static List<RecAppEntity.RecAppBean> provideInstance() {
    return proxyProvideFlowEntityList();
  }

  public static DirectFlowSpuModule_ProvideFlowEntityListFactory create() {
    return INSTANCE;
  }

  /**
   * Throws NullPointerException with the given message if the result is null.
   */
  public static List<RecAppEntity.RecAppBean> proxyProvideFlowEntityList() {
    return Preconditions.checkNotNull(
        DirectFlowSpuModule.provideFlowEntityList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
