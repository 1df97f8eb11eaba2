/*
 * Exposes the list of DirectAssetsMergeEntity.DirectAssetsMergeEntityBean built by
 * HomeModule.providePurchasedDirectionalAppList as a Dagger Factory. The call chain runs get, then
 * provideInstance, then the proxy method, then the module. No input is needed anywhere along it.
 */
package com.garlerix.simo.di.module;

import com.garlerix.simo.mvp.model.entity.DirectAssetsMergeEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class HomeModule_ProvidePurchasedDirectionalAppListFactory implements Factory<List<DirectAssetsMergeEntity.DirectAssetsMergeEntityBean>> {
  /**
   * The factory has no fields besides this one, so every caller of create shares this same object.
   */
  private static final HomeModule_ProvidePurchasedDirectionalAppListFactory INSTANCE = new HomeModule_ProvidePurchasedDirectionalAppListFactory();

  /**
   * Nothing is cached: each call re-invokes the module method.
   */
  @Override
  public List<DirectAssetsMergeEntity.DirectAssetsMergeEntityBean> get() {
    return provideInstance();
  }

  public static List<DirectAssetsMergeEntity.DirectAssetsMergeEntityBean> provideInstance() {
    return proxyProvidePurchasedDirectionalAppList();
  }

  public static HomeModule_ProvidePurchasedDirectionalAppListFactory create() {
    return INSTANCE;
  }

  public static List<DirectAssetsMergeEntity.DirectAssetsMergeEntityBean> proxyProvidePurchasedDirectionalAppList(
      ) {
    // A null list fails fast here with a NullPointerException.
    return Preconditions.checkNotNull(
        HomeModule.providePurchasedDirectionalAppList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
