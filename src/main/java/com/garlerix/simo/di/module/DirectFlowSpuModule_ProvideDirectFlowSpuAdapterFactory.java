/*
 * Supplies a DirectFlowSpuAdapter by taking the entity list from entitiesProvider and passing it
 * to DirectFlowSpuModule.provideDirectFlowSpuAdapter, which wraps it in a new adapter. The factory
 * keeps no instance, so one adapter per activity scope has to come from whoever holds this
 * factory.
 */
package com.garlerix.simo.di.module;

import com.garlerix.simo.mvp.model.entity.RecAppEntity;
import com.garlerix.simo.mvp.ui.adapter.DirectFlowSpuAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class DirectFlowSpuModule_ProvideDirectFlowSpuAdapterFactory implements Factory<DirectFlowSpuAdapter> {
  private final Provider<List<RecAppEntity.RecAppBean>> entitiesProvider;

  public DirectFlowSpuModule_ProvideDirectFlowSpuAdapterFactory(
      Provider<List<RecAppEntity.RecAppBean>> entitiesProvider) {
    this.entitiesProvider = entitiesProvider;
  }

  @Override
  public DirectFlowSpuAdapter get() {
    return provideInstance(entitiesProvider);
  }

  public static DirectFlowSpuAdapter provideInstance(
      Provider<List<RecAppEntity.RecAppBean>> entitiesProvider) {
    // The adapter gets whatever list the provider returns. Because provideFlowEntityList creates a
    // new ArrayList on each call, sharing one list depends on that provider being scoped.
    return proxyProvideDirectFlowSpuAdapter(entitiesProvider.get());
  }

  public static DirectFlowSpuModule_ProvideDirectFlowSpuAdapterFactory create(
      Provider<List<RecAppEntity.RecAppBean>> entitiesProvider) {
    return new DirectFlowSpuModule_ProvideDirectFlowSpuAdapterFactory(entitiesProvider);
  }

  public static DirectFlowSpuAdapter proxyProvideDirectFlowSpuAdapter(
      List<RecAppEntity.RecAppBean> entities) {
    return Preconditions.checkNotNull(
        DirectFlowSpuModule.provideDirectFlowSpuAdapter(entities), "Cannot return null from a non-@Nullable @Provides method");
  }
}
