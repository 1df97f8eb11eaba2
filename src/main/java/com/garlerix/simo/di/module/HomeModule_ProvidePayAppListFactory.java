/*
 * Supplies the List of DirectAssetsEntity.DirectAssetsEntityBean from HomeModule.providePayAppList
 * through a Dagger Factory with no dependencies.
 */
package com.garlerix.simo.di.module;

import com.garlerix.simo.mvp.model.entity.DirectAssetsEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class HomeModule_ProvidePayAppListFactory implements Factory<List<DirectAssetsEntity.DirectAssetsEntityBean>> {
  /**
   * A single stateless instance is shared, and create returns it every time.
   */
  private static final HomeModule_ProvidePayAppListFactory INSTANCE = new HomeModule_ProvidePayAppListFactory();

  /**
   * Each get calls the module method again and caches nothing here.
   */
  @Override
  public List<DirectAssetsEntity.DirectAssetsEntityBean> get() {
    return provideInstance();
  }

  public static List<DirectAssetsEntity.DirectAssetsEntityBean> provideInstance() {
    return proxyProvidePayAppList();
  }

  public static HomeModule_ProvidePayAppListFactory create() {
    return INSTANCE;
  }

  public static List<DirectAssetsEntity.DirectAssetsEntityBean> proxyProvidePayAppList() {
    // A null return from providePayAppList is turned into a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(
        HomeModule.providePayAppList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
