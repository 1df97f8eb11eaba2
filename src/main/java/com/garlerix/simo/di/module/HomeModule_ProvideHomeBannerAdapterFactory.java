/*
 * Supplies HomeBannerAdapter for HomeModule. Each get() resolves the banner bean list from the
 * stored provider, passes it to HomeModule.provideHomeBannerAdapter and returns the adapter after
 * a null check. No adapter is cached, so whether two adapters share one list depends on the list
 * provider passed to create().
 */
package com.garlerix.simo.di.module;

import com.garlerix.simo.mvp.model.entity.BannerEntity;
import com.garlerix.simo.mvp.ui.adapter.HomeBannerAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class HomeModule_ProvideHomeBannerAdapterFactory implements Factory<HomeBannerAdapter> {
  private final Provider<List<BannerEntity.BannerBean>> homeRecAppEntityProvider;

  public HomeModule_ProvideHomeBannerAdapterFactory(
          Provider<List<BannerEntity.BannerBean>> homeRecAppEntityProvider) {
    this.homeRecAppEntityProvider = homeRecAppEntityProvider;
  }

  @Override
  public HomeBannerAdapter get() {
    return provideInstance(homeRecAppEntityProvider);
  }

  public static HomeBannerAdapter provideInstance(Provider<List<BannerEntity.BannerBean>> homeRecAppEntityProvider) {
    // The provider is called here, once per invocation, so a scoped list provider gives the same
    // list object to every adapter built.
    return proxyProvideHomeBannerAdapter(homeRecAppEntityProvider.get());
  }

  public static HomeModule_ProvideHomeBannerAdapterFactory create(
          Provider<List<BannerEntity.BannerBean>> homeRecAppEntityProvider) {
    return new HomeModule_ProvideHomeBannerAdapterFactory(homeRecAppEntityProvider);
  }

  public static HomeBannerAdapter proxyProvideHomeBannerAdapter(List<BannerEntity.BannerBean> homeRecAppEntity) {
    return Preconditions.checkNotNull(
            HomeModule.provideHomeBannerAdapter(homeRecAppEntity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
