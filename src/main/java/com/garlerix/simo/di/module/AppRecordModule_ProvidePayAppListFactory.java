/*
 * Supplies the pay-app entity list for Dagger by calling AppRecordModule.providePayAppList. The
 * factory has no inputs and no state, so one shared INSTANCE serves every create() call.
 */
package com.garlerix.simo.di.module;

import com.garlerix.simo.mvp.model.entity.DirectAssetsMergeEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class AppRecordModule_ProvidePayAppListFactory implements Factory<List<DirectAssetsMergeEntity.DirectAssetsMergeEntityBean>> {
  /**
   * Safe to share because the class holds no fields besides this constant.
   */
  private static final AppRecordModule_ProvidePayAppListFactory INSTANCE = new AppRecordModule_ProvidePayAppListFactory();

  @Override
  public List<DirectAssetsMergeEntity.DirectAssetsMergeEntityBean> get() {
    // Each call reaches providePayAppList again, so on its own this yields a new empty list per
    // call.
    return provideInstance();
  }

  public static List<DirectAssetsMergeEntity.DirectAssetsMergeEntityBean> provideInstance() {
    return proxyProvidePayAppList();
  }

  public static AppRecordModule_ProvidePayAppListFactory create() {
    return INSTANCE;
  }

  public static List<DirectAssetsMergeEntity.DirectAssetsMergeEntityBean> proxyProvidePayAppList(
      ) {
    // Throws a NullPointerException with this message if the module method returned null.
    return Preconditions.checkNotNull(
        AppRecordModule.providePayAppList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
