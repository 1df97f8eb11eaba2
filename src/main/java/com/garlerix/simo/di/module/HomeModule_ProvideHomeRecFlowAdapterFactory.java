/*
 * Builds the HomeRecFlowAdapter by taking the List of FlowEntity.FlowBean from an injected
 * provider and passing it to HomeModule.provideHomeRecFlowAdapter. get calls the static
 * provideInstance, which resolves the provider and hands the list to
 * proxyProvideHomeRecFlowAdapter. That method rejects a null adapter. The list is fetched again on
 * every get, and this class caches neither the list nor the adapter.
 */
package com.garlerix.simo.di.module;

import com.garlerix.simo.mvp.model.entity.FlowEntity;
import com.garlerix.simo.mvp.ui.adapter.HomeRecFlowAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class HomeModule_ProvideHomeRecFlowAdapterFactory implements Factory<HomeRecFlowAdapter> {
  /**
   * A provider is held instead of the list itself, so the list is looked up only when get runs.
   */
  private final Provider<List<FlowEntity.FlowBean>> homeRecFlowEntitiesProvider;

  public HomeModule_ProvideHomeRecFlowAdapterFactory(
      Provider<List<FlowEntity.FlowBean>> homeRecFlowEntitiesProvider) {
    this.homeRecFlowEntitiesProvider = homeRecFlowEntitiesProvider;
  }

  @Override
  public HomeRecFlowAdapter get() {
    return provideInstance(homeRecFlowEntitiesProvider);
  }

  public static HomeRecFlowAdapter provideInstance(
      Provider<List<FlowEntity.FlowBean>> homeRecFlowEntitiesProvider) {
    return proxyProvideHomeRecFlowAdapter(homeRecFlowEntitiesProvider.get());
  }

  public static HomeModule_ProvideHomeRecFlowAdapterFactory create(
      Provider<List<FlowEntity.FlowBean>> homeRecFlowEntitiesProvider) {
    return new HomeModule_ProvideHomeRecFlowAdapterFactory(homeRecFlowEntitiesProvider);
  }

  public static HomeRecFlowAdapter proxyProvideHomeRecFlowAdapter(
      List<FlowEntity.FlowBean> homeRecFlowEntities) {
    // If the module method returns null, checkNotNull throws a NullPointerException with this
    // message, so a null adapter never reaches the injection site.
    return Preconditions.checkNotNull(
        HomeModule.provideHomeRecFlowAdapter(homeRecFlowEntities),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
