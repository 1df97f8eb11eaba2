/*
 * Supplies HomeRecAppAdapter for HomeModule. The HomeRecAppEntity2 list provider is stored at
 * creation and resolved on each get(), and the list is passed to
 * HomeModule.provideHomeRecAppAdapter. The proxy wraps that call in checkNotNull, which throws a
 * NullPointerException with the shown message if the module returns null, so callers never receive
 * a null adapter.
 */
package com.garlerix.simo.di.module;

import com.garlerix.simo.mvp.model.entity.HomeRecAppEntity2;
import com.garlerix.simo.mvp.ui.adapter.HomeRecAppAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class HomeModule_ProvideHomeRecAppAdapterFactory implements Factory<HomeRecAppAdapter> {
  private final Provider<List<HomeRecAppEntity2>> homeRecAppEntityProvider;

  public HomeModule_ProvideHomeRecAppAdapterFactory(
          Provider<List<HomeRecAppEntity2>> homeRecAppEntityProvider) {
    this.homeRecAppEntityProvider = homeRecAppEntityProvider;
  }

  @Override
  public HomeRecAppAdapter get() {
    return provideInstance(homeRecAppEntityProvider);
  }

  public static HomeRecAppAdapter provideInstance(
          Provider<List<HomeRecAppEntity2>> homeRecAppEntityProvider) {
    return proxyProvideHomeRecAppAdapter(homeRecAppEntityProvider.get());
  }

  public static HomeModule_ProvideHomeRecAppAdapterFactory create(
          Provider<List<HomeRecAppEntity2>> homeRecAppEntityProvider) {
    return new HomeModule_ProvideHomeRecAppAdapterFactory(homeRecAppEntityProvider);
  }

  /**
   * Callers holding a ready list can use this directly and skip the provider step.
   */
  public static HomeRecAppAdapter proxyProvideHomeRecAppAdapter(
          List<HomeRecAppEntity2> homeRecAppEntity) {
    return Preconditions.checkNotNull(
            HomeModule.provideHomeRecAppAdapter(homeRecAppEntity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
