/*
 * Wraps HomeModule.provideMultipleEntityList as a Dagger Factory that needs no inputs. get,
 * provideInstance and the proxy method each pass the call straight through to the module.
 */
package com.garlerix.simo.di.module;

import com.garlerix.simo.mvp.model.entity.MultipleEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class HomeModule_ProvideMultipleEntityListFactory implements Factory<List<MultipleEntity>> {
  /**
   * The factory holds no state, so one shared instance is enough, and create always returns it.
   */
  private static final HomeModule_ProvideMultipleEntityListFactory INSTANCE = new HomeModule_ProvideMultipleEntityListFactory();

  @Override
  public List<MultipleEntity> get() {
    return provideInstance();
  }

  public static List<MultipleEntity> provideInstance() {
    return proxyProvideMultipleEntityList();
  }

  public static HomeModule_ProvideMultipleEntityListFactory create() {
    return INSTANCE;
  }

  public static List<MultipleEntity> proxyProvideMultipleEntityList() {
    // A null list from the module throws a NullPointerException here with this message.
    return Preconditions.checkNotNull(
        HomeModule.provideMultipleEntityList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
