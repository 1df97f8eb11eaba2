/*
 * Builds the flow history list adapter: the entity list comes from entitiesProvider on each get()
 * and is handed to FlowHistoryModule.provideHistoryAdapter, whose result must be non-null.
 */
package com.garlerix.simo.di.module;

import com.garlerix.simo.mvp.model.entity.FlowHistoryEntity;
import com.garlerix.simo.mvp.ui.adapter.FlowHistoryAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class FlowHistoryModule_ProvideHistoryAdapterFactory implements Factory<FlowHistoryAdapter> {
  /**
   * This is the source of the list passed to the adapter; if the component scopes that list, the
   * adapter and other injection sites share one instance.
   */
  private final Provider<List<FlowHistoryEntity.FlowHistoryBean>> entitiesProvider;

  public FlowHistoryModule_ProvideHistoryAdapterFactory(Provider<List<FlowHistoryEntity.FlowHistoryBean>> entitiesProvider) {
    this.entitiesProvider = entitiesProvider;
  }

  @Override
  public FlowHistoryAdapter get() {
    return provideInstance(entitiesProvider);
  }

  public static FlowHistoryAdapter provideInstance(Provider<List<FlowHistoryEntity.FlowHistoryBean>> entitiesProvider) {
    return proxyProvideHistoryAdapter(entitiesProvider.get());
  }

  public static FlowHistoryModule_ProvideHistoryAdapterFactory create(Provider<List<FlowHistoryEntity.FlowHistoryBean>> entitiesProvider) {
    return new FlowHistoryModule_ProvideHistoryAdapterFactory(entitiesProvider);
  }

  public static FlowHistoryAdapter proxyProvideHistoryAdapter(List<FlowHistoryEntity.FlowHistoryBean> entities) {
    // A null adapter from the module method ends in a NullPointerException with this message
    // instead of reaching the caller.
    return Preconditions.checkNotNull(FlowHistoryModule.provideHistoryAdapter(entities), "Cannot return null from a non-@Nullable @Provides method");
  }
}
