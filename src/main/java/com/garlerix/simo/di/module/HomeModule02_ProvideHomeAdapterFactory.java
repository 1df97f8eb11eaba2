/*
 * Supplies HomeAdapter instances for HomeModule02. On each get() it resolves the MultipleEntity
 * list from its provider and hands it to HomeModule02.provideHomeAdapter. The static
 * provideInstance and proxy methods let the same construction run without a factory object. The
 * proxy rejects a null result with a NullPointerException that carries the message shown.
 */
package com.garlerix.simo.di.module;

import com.garlerix.simo.mvp.model.entity.MultipleEntity;
import com.garlerix.simo.mvp.ui.adapter.HomeAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class HomeModule02_ProvideHomeAdapterFactory implements Factory<HomeAdapter> {
    private final Provider<List<MultipleEntity>> homeRecAppEntityProvider;

    public HomeModule02_ProvideHomeAdapterFactory(
            Provider<List<MultipleEntity>> homeRecAppEntityProvider) {
        this.homeRecAppEntityProvider = homeRecAppEntityProvider;
    }

    @Override
    public HomeAdapter get() {
        return provideInstance(homeRecAppEntityProvider);
    }

    public static HomeAdapter provideInstance(
            Provider<List<MultipleEntity>> multipleEntityProvider) {
        // The list is resolved at call time, not at construction, so the list provider decides
        // whether each adapter gets a shared list or a fresh one.
        return proxyProvideHomeAdapter(multipleEntityProvider.get());
    }

    public static HomeModule02_ProvideHomeAdapterFactory create(
            Provider<List<MultipleEntity>> multipleEntityProvider) {
        return new HomeModule02_ProvideHomeAdapterFactory(multipleEntityProvider);
    }

    public static HomeAdapter proxyProvideHomeAdapter(List<MultipleEntity> homeRecAppEntity) {
        return Preconditions.checkNotNull(HomeModule02.provideHomeAdapter(homeRecAppEntity), "Cannot return null from a non-@Nullable @Provides method");
    }

}
