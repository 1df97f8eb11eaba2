/*
 * Supplies a DirectDpSpuAdapter to the dependency graph by taking the entity list from
 * entitiesProvider and handing it to DirectDpSpuModule.provideAppShopAdapter. get() and
 * provideInstance() run the same path. create() only wraps a provider, so nothing is fetched until
 * get() is called.
 */
package com.garlerix.simo.di.module;

import com.garlerix.simo.mvp.model.entity.RecAppEntity;
import com.garlerix.simo.mvp.ui.adapter.DirectDpSpuAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class DirectDpSpuModule_ProvideAppShopAdapterFactory implements Factory<DirectDpSpuAdapter> {
  /**
   * Resolved again on each get(); whether it returns the same list each time depends on how the
   * graph scoped that list.
   */
  private final Provider<List<RecAppEntity.RecAppBean>> entitiesProvider;

  public DirectDpSpuModule_ProvideAppShopAdapterFactory(
      Provider<List<RecAppEntity.RecAppBean>> entitiesProvider) {
    this.entitiesProvider = entitiesProvider;
  }

  @Override
  public DirectDpSpuAdapter get() {
    return provideInstance(entitiesProvider);
  }

  public static DirectDpSpuAdapter provideInstance(
      Provider<List<RecAppEntity.RecAppBean>> entitiesProvider) {
    return proxyProvideAppShopAdapter(entitiesProvider.get());
  }

  public static DirectDpSpuModule_ProvideAppShopAdapterFactory create(
      Provider<List<RecAppEntity.RecAppBean>> entitiesProvider) {
    return new DirectDpSpuModule_ProvideAppShopAdapterFactory(entitiesProvider);
  }

  /**
   * Throws NullPointerException with the given message if the module method returns null.
   */
  public static DirectDpSpuAdapter proxyProvideAppShopAdapter(List<RecAppEntity.RecAppBean> entities) {
    return Preconditions.checkNotNull(
        DirectDpSpuModule.provideAppShopAdapter(entities), "Cannot return null from a non-@Nullable @Provides method");
  }
}
