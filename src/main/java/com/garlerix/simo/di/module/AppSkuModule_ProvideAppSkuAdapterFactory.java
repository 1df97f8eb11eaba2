/*
 * Supplies an AppSkuAdapter on demand: get() pulls the current sku package list from
 * entitiesProvider, hands it to AppSkuModule.provideAppSkuAdapter, and throws a
 * NullPointerException with the quoted message if that returns null. create() wires in the list
 * provider, and the static methods give the same path to callers that have no factory instance.
 */
package com.garlerix.simo.di.module;

import com.garlerix.simo.mvp.model.entity.AppShopEntity;
import com.garlerix.simo.mvp.ui.adapter.AppSkuAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class AppSkuModule_ProvideAppSkuAdapterFactory implements Factory<AppSkuAdapter> {
  private final Provider<List<AppShopEntity.AppShopBean.SkuPackagesBean>> entitiesProvider;

  public AppSkuModule_ProvideAppSkuAdapterFactory(
      Provider<List<AppShopEntity.AppShopBean.SkuPackagesBean>> entitiesProvider) {
    this.entitiesProvider = entitiesProvider;
  }

  @Override
  public AppSkuAdapter get() {
    return provideInstance(entitiesProvider);
  }

  public static AppSkuAdapter provideInstance(
      Provider<List<AppShopEntity.AppShopBean.SkuPackagesBean>> entitiesProvider) {
    // The list is fetched again on every call, and the adapter is not cached here, so each get()
    // builds a fresh result.
    return proxyProvideAppSkuAdapter(entitiesProvider.get());
  }

  public static AppSkuModule_ProvideAppSkuAdapterFactory create(
      Provider<List<AppShopEntity.AppShopBean.SkuPackagesBean>> entitiesProvider) {
    return new AppSkuModule_ProvideAppSkuAdapterFactory(entitiesProvider);
  }

  public static AppSkuAdapter proxyProvideAppSkuAdapter(
      List<AppShopEntity.AppShopBean.SkuPackagesBean> entities) {
    return Preconditions.checkNotNull(
        AppSkuModule.provideAppSkuAdapter(entities),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
