/*
 * Supplies the banner bean list for HomeModule. The factory has no dependencies and holds no
 * state, so create() returns the single static INSTANCE. Each get() goes through provideInstance
 * and the proxy to HomeModule.provideBannerBeanList, which returns a new empty ArrayList on each
 * call, and the proxy rejects a null result.
 */
package com.garlerix.simo.di.module;

import com.garlerix.simo.mvp.model.entity.BannerEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class HomeModule_ProvideBannerBeanListFactory implements Factory<List<BannerEntity.BannerBean>> {

    private static final HomeModule_ProvideBannerBeanListFactory INSTANCE = new HomeModule_ProvideBannerBeanListFactory();

    @Override
    public List<BannerEntity.BannerBean> get() {
        return provideInstance();
    }

    public static List<BannerEntity.BannerBean> provideInstance() {
        return proxyProvideBannerBeanList();
    }

    public static HomeModule_ProvideBannerBeanListFactory create() {
        return INSTANCE;
    }

    public static List<BannerEntity.BannerBean> proxyProvideBannerBeanList() {
        return Preconditions.checkNotNull(HomeModule.provideBannerBeanList(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
