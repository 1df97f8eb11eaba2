/*
 * Builds the FlowShopAdapter: get() fetches the shop entity list from entitiesProvider and passes
 * it to FlowShopModule.provideFlowShopAdapter, which constructs the adapter over that list; null
 * is rejected.
 */
package com.garlerix.simo.di.module;

import com.garlerix.simo.mvp.model.entity.FlowEntity;
import com.garlerix.simo.mvp.ui.adapter.FlowShopAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class FlowShopModule_ProvideFlowShopAdapterFactory implements Factory<FlowShopAdapter> {
  /**
   * The adapter gets exactly what this provider returns; under the activity-scoped list binding,
   * that is the same list other consumers in the component hold.
   */
  private final Provider<List<FlowEntity.FlowBean>> entitiesProvider;

  public FlowShopModule_ProvideFlowShopAdapterFactory(Provider<List<FlowEntity.FlowBean>> entitiesProvider) {
    this.entitiesProvider = entitiesProvider;
  }

  @Override
  public FlowShopAdapter get() {
    return provideInstance(entitiesProvider);
  }

  public static FlowShopAdapter provideInstance(Provider<List<FlowEntity.FlowBean>> entitiesProvider) {
    return proxyProvideFlowShopAdapter(entitiesProvider.get());
  }

  public static FlowShopModule_ProvideFlowShopAdapterFactory create(Provider<List<FlowEntity.FlowBean>> entitiesProvider) {
    return new FlowShopModule_ProvideFlowShopAdapterFactory(entitiesProvider);
  }

  public static FlowShopAdapter proxyProvideFlowShopAdapter(List<FlowEntity.FlowBean> entities) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(FlowShopModule.provideFlowShopAdapter(entities), "Cannot return null from a non-@Nullable @Provides method");
  }
}
