/*
 * Supplies the MultipleEntity list for HomeModule02 through a factory with no dependencies, so
 * create() always returns the one shared INSTANCE instead of allocating a new factory. Each get()
 * still calls HomeModule02.provideMultipleEntityList, which returns a new empty ArrayList, and the
 * result is checked for null.
 */
package com.garlerix.simo.di.module;

import com.garlerix.simo.mvp.model.entity.MultipleEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class HomeModule02_ProvideMultipleEntityListFactory implements Factory<List<MultipleEntity>> {
    private static final HomeModule02_ProvideMultipleEntityListFactory INSTANCE = new HomeModule02_ProvideMultipleEntityListFactory();

    @Override
    public List<MultipleEntity> get() {
        return provideInstance();
    }

    public static List<MultipleEntity> provideInstance() {
        return proxyProvideMultipleEntityList();
    }

    public static HomeModule02_ProvideMultipleEntityListFactory create() {
        return INSTANCE;
    }

    public static List<MultipleEntity> proxyProvideMultipleEntityList() {
        return Preconditions.checkNotNull(HomeModule02.provideMultipleEntityList(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
