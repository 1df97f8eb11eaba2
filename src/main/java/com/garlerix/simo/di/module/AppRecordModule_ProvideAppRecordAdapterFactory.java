/*
 * Supplies AppRecordAdapter for Dagger by pulling the entity list from a Provider and passing it
 * to AppRecordModule.provideAppRecordAdapter. get() and the static provideInstance ask the
 * provider for the list on every call. proxyProvideAppRecordAdapter lets a caller that already
 * holds the list skip the provider. The factory keeps no adapter, so any caching happens outside
 * this class.
 */
package com.garlerix.simo.di.module;

import com.garlerix.simo.mvp.model.entity.DirectAssetsMergeEntity;
import com.garlerix.simo.mvp.ui.adapter.AppRecordAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class AppRecordModule_ProvideAppRecordAdapterFactory implements Factory<AppRecordAdapter> {
  /**
   * Called once per get(). A scoped provider returns the same list each time; an unscoped one may
   * not.
   */
  private final Provider<List<DirectAssetsMergeEntity.DirectAssetsMergeEntityBean>> entitiesProvider;

  public AppRecordModule_ProvideAppRecordAdapterFactory(
      Provider<List<DirectAssetsMergeEntity.DirectAssetsMergeEntityBean>> entitiesProvider) {
    this.entitiesProvider = entitiesProvider;
  }

  @Override
  public AppRecordAdapter get() {
    // No caching here: each call builds a fresh adapter through the module method.
    return provideInstance(entitiesProvider);
  }

  public static AppRecordAdapter provideInstance(
      Provider<List<DirectAssetsMergeEntity.DirectAssetsMergeEntityBean>> entitiesProvider) {
    return proxyProvideAppRecordAdapter(entitiesProvider.get());
  }

  public static AppRecordModule_ProvideAppRecordAdapterFactory create(
      Provider<List<DirectAssetsMergeEntity.DirectAssetsMergeEntityBean>> entitiesProvider) {
    // Only stores the provider and does not call it, so no list or adapter exists yet.
    return new AppRecordModule_ProvideAppRecordAdapterFactory(entitiesProvider);
  }

  public static AppRecordAdapter proxyProvideAppRecordAdapter(
      List<DirectAssetsMergeEntity.DirectAssetsMergeEntityBean> entities) {
    // If the module method returned null, checkNotNull throws a NullPointerException with this
    // message instead of passing null to the injection site.
    return Preconditions.checkNotNull(
        AppRecordModule.provideAppRecordAdapter(entities), "Cannot return null from a non-@Nullable @Provides method");
  }
}
