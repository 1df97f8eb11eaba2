/*
 * Exposes HomeModule.provideRecAppList, a List of HomeRecAppEntity2, as an input-free Dagger
 * Factory, with get passing straight through to the module.
 */
package com.garlerix.simo.di.module;

import com.garlerix.simo.mvp.model.entity.HomeRecAppEntity2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class HomeModule_ProvideRecAppListFactory implements Factory<List<HomeRecAppEntity2>> {
  /**
   * The factory is stateless, so create hands out this one shared instance.
   */
  private static final HomeModule_ProvideRecAppListFactory INSTANCE = new HomeModule_ProvideRecAppListFactory();

  @Override
  public List<HomeRecAppEntity2> get() {
    return provideInstance();
  }

  public static List<HomeRecAppEntity2> provideInstance() {
    return proxyProvideRecAppList();
  }

  public static HomeModule_ProvideRecAppListFactory create() {
    return INSTANCE;
  }

  public static List<HomeRecAppEntity2> proxyProvideRecAppList() {
    // The module's result is checked for null, and a null throws a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        HomeModule.provideRecAppList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
