/*
 * Supplies DirecitonalMergeAppDetailAdapter for Dagger by taking the detail entity list from a
 * Provider and handing it to AppRecordModule.provideDirectionalMergeDetailAdapter. Each get() goes
 * through provideInstance, which asks the provider for the list and then calls the null-checked
 * proxy. The proxy can also be called directly with a list already in hand. The class holds only
 * the provider, so it never caches the adapter it builds.
 */
package com.garlerix.simo.di.module;

import com.garlerix.simo.mvp.model.entity.DirectAssetsMergeDetailEntity;
import com.garlerix.simo.mvp.ui.adapter.DirecitonalMergeAppDetailAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class AppRecordModule_ProvideDirectionalMergeDetailAdapterFactory implements Factory<DirecitonalMergeAppDetailAdapter> {
  /**
   * Read on every get(). Whether the adapter sees the same list each time depends on how this
   * provider is scoped.
   */
  private final Provider<List<DirectAssetsMergeDetailEntity.DirectAssetsItemEntityBean>> entitiesProvider;

  public AppRecordModule_ProvideDirectionalMergeDetailAdapterFactory(
      Provider<List<DirectAssetsMergeDetailEntity.DirectAssetsItemEntityBean>> entitiesProvider) {
    this.entitiesProvider = entitiesProvider;
  }

  @Override
  public DirecitonalMergeAppDetailAdapter get() {
    // Delegates to the static path, so instance and static callers share one code route.
    return provideInstance(entitiesProvider);
  }

  public static DirecitonalMergeAppDetailAdapter provideInstance(
      Provider<List<DirectAssetsMergeDetailEntity.DirectAssetsItemEntityBean>> entitiesProvider) {
    return proxyProvideDirectionalMergeDetailAdapter(entitiesProvider.get());
  }

  public static AppRecordModule_ProvideDirectionalMergeDetailAdapterFactory create(
      Provider<List<DirectAssetsMergeDetailEntity.DirectAssetsItemEntityBean>> entitiesProvider) {
    // Wiring only: the provider is kept and not invoked until get().
    return new AppRecordModule_ProvideDirectionalMergeDetailAdapterFactory(entitiesProvider);
  }

  public static DirecitonalMergeAppDetailAdapter proxyProvideDirectionalMergeDetailAdapter(
      List<DirectAssetsMergeDetailEntity.DirectAssetsItemEntityBean> entities) {
    // Guards against a null result from the module method by throwing a NullPointerException
    // carrying this message.
    return Preconditions.checkNotNull(
        AppRecordModule.provideDirectionalMergeDetailAdapter(entities), "Cannot return null from a non-@Nullable @Provides method");
  }
}
