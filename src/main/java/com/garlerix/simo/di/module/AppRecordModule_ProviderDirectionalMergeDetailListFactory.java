/*
 * Supplies the directional merge detail list for Dagger by calling
 * AppRecordModule.providerDirectionalMergeDetailList. It takes no inputs and stores nothing, so
 * create() always returns the single shared INSTANCE.
 */
package com.garlerix.simo.di.module;

import com.garlerix.simo.mvp.model.entity.DirectAssetsMergeDetailEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class AppRecordModule_ProviderDirectionalMergeDetailListFactory implements Factory<List<DirectAssetsMergeDetailEntity.DirectAssetsItemEntityBean>> {
  /**
   * One instance is enough since there are no per-use fields to differ between callers.
   */
  private static final AppRecordModule_ProviderDirectionalMergeDetailListFactory INSTANCE = new AppRecordModule_ProviderDirectionalMergeDetailListFactory();

  @Override
  public List<DirectAssetsMergeDetailEntity.DirectAssetsItemEntityBean> get() {
    // Every call creates a fresh empty list through the module method. Reuse across injection
    // sites needs a scoping wrapper.
    return provideInstance();
  }

  public static List<DirectAssetsMergeDetailEntity.DirectAssetsItemEntityBean> provideInstance() {
    return proxyProviderDirectionalMergeDetailList();
  }

  public static AppRecordModule_ProviderDirectionalMergeDetailListFactory create() {
    return INSTANCE;
  }

  public static List<DirectAssetsMergeDetailEntity.DirectAssetsItemEntityBean> proxyProviderDirectionalMergeDetailList(
      ) {
    // A null from the module method is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(
        AppRecordModule.providerDirectionalMergeDetailList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
