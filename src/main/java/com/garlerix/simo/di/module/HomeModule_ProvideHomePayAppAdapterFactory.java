/*
 * Supplies HomeDirectAssetsAppAdapter for HomeModule's provideHomePayAppAdapter binding. Its one
 * dependency is the DirectAssetsMergeEntityBean list, so the adapter is built on the list from
 * providePurchasedDirectionalAppList, not on the DirectAssetsEntityBean list. Each get() resolves
 * that list, calls the module method and null-checks the result; nothing is cached here.
 */
package com.garlerix.simo.di.module;

import com.garlerix.simo.mvp.model.entity.DirectAssetsMergeEntity;
import com.garlerix.simo.mvp.ui.adapter.HomeDirectAssetsAppAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class HomeModule_ProvideHomePayAppAdapterFactory implements Factory<HomeDirectAssetsAppAdapter> {
  private final Provider<List<DirectAssetsMergeEntity.DirectAssetsMergeEntityBean>> homePayAppEntitiesProvider;

  public HomeModule_ProvideHomePayAppAdapterFactory(
          Provider<List<DirectAssetsMergeEntity.DirectAssetsMergeEntityBean>> homePayAppEntitiesProvider) {
    this.homePayAppEntitiesProvider = homePayAppEntitiesProvider;
  }

  @Override
  public HomeDirectAssetsAppAdapter get() {
    return provideInstance(homePayAppEntitiesProvider);
  }

  public static HomeDirectAssetsAppAdapter provideInstance(
          Provider<List<DirectAssetsMergeEntity.DirectAssetsMergeEntityBean>> homePayAppEntitiesProvider) {
    // The list is fetched from the provider here, on every call, rather than when the factory was
    // created, so a scoped list provider makes every adapter share one list.
    return proxyProvideHomePayAppAdapter(homePayAppEntitiesProvider.get());
  }

  public static HomeModule_ProvideHomePayAppAdapterFactory create(
          Provider<List<DirectAssetsMergeEntity.DirectAssetsMergeEntityBean>> homePayAppEntitiesProvider) {
    return new HomeModule_ProvideHomePayAppAdapterFactory(homePayAppEntitiesProvider);
  }

  public static HomeDirectAssetsAppAdapter proxyProvideHomePayAppAdapter(
          List<DirectAssetsMergeEntity.DirectAssetsMergeEntityBean> homePayAppEntities) {
    return Preconditions.checkNotNull(
            HomeModule.provideHomePayAppAdapter(homePayAppEntities),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
