/*
 * Supplies the sku package list from AppSkuModule.provideFlowEntityList and refuses a null list
 * with a NullPointerException.
 */
package com.garlerix.simo.di.module;

import com.garlerix.simo.mvp.model.entity.AppShopEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class AppSkuModule_ProvideFlowEntityListFactory implements Factory<List<AppShopEntity.AppShopBean.SkuPackagesBean>> {
  /**
   * One shared instance is enough because the factory has no dependencies and keeps no state;
   * create() always returns this object.
   */
  private static final AppSkuModule_ProvideFlowEntityListFactory INSTANCE = new AppSkuModule_ProvideFlowEntityListFactory();

  @Override
  public List<AppShopEntity.AppShopBean.SkuPackagesBean> get() {
    // Each get() calls the module method again, so reuse of one list has to come from whatever
    // holds this factory.
    return provideInstance();
  }

  public static List<AppShopEntity.AppShopBean.SkuPackagesBean> provideInstance() {
    return proxyProvideFlowEntityList();
  }

  public static AppSkuModule_ProvideFlowEntityListFactory create() {
    return INSTANCE;
  }

  public static List<AppShopEntity.AppShopBean.SkuPackagesBean> proxyProvideFlowEntityList() {
    return Preconditions.checkNotNull(
        AppSkuModule.provideFlowEntityList(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
