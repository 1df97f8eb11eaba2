/*
 * Supplies HomeAdapter for HomeModule. On each get() it resolves the MultipleEntity list provider
 * and passes the list to HomeModule.provideHomeAdapter, with a null check on the result. The
 * static provideInstance and proxy methods repeat the same steps for callers that hold a provider
 * or a ready list.
 */
package com.garlerix.simo.di.module;

import com.garlerix.simo.mvp.model.entity.MultipleEntity;
import com.garlerix.simo.mvp.ui.adapter.HomeAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class HomeModule_ProvideHomeAdapterFactory implements Factory<HomeAdapter> {
  /**
   * Holds the provider of the MultipleEntity list that each new adapter is built on.
   */
  private final Provider<List<MultipleEntity>> homeRecAppEntityProvider;

  public HomeModule_ProvideHomeAdapterFactory(
      Provider<List<MultipleEntity>> homeRecAppEntityProvider) {
    this.homeRecAppEntityProvider = homeRecAppEntityProvider;
  }

  @Override
  public HomeAdapter get() {
    return provideInstance(homeRecAppEntityProvider);
  }

  public static HomeAdapter provideInstance(
      Provider<List<MultipleEntity>> multipleEntityProvider) {
    return proxyProvideHomeAdapter(multipleEntityProvider.get());
  }

  public static HomeModule_ProvideHomeAdapterFactory create(
      Provider<List<MultipleEntity>> multipleEntityProvider) {
    return new HomeModule_ProvideHomeAdapterFactory(multipleEntityProvider);
  }

  public static HomeAdapter proxyProvideHomeAdapter(List<MultipleEntity> homeRecAppEntity) {
    return Preconditions.checkNotNull(
        HomeModule.provideHomeAdapter(homeRecAppEntity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
