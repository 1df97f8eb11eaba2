/*
 * Builds a BalanceRechargeAdapter on each get(): it takes the list from entitiesProvider, passes
 * it to BalanceRechargeModule.provideBalanceRechargeAdapter, which wraps it in a new adapter, and
 * throws a NullPointerException if the result is null. create() wires in the list provider, and
 * the static methods give the same path without a factory instance.
 */
package com.garlerix.simo.di.module;

import com.garlerix.simo.mvp.model.entity.BalanceRechargeEntity;
import com.garlerix.simo.mvp.ui.adapter.BalanceRechargeAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class BalanceRechargeModule_ProvideBalanceRechargeAdapterFactory
    implements Factory<BalanceRechargeAdapter> {
  private final Provider<List<BalanceRechargeEntity>> entitiesProvider;

  public BalanceRechargeModule_ProvideBalanceRechargeAdapterFactory(
      Provider<List<BalanceRechargeEntity>> entitiesProvider) {
    this.entitiesProvider = entitiesProvider;
  }

  @Override
  public BalanceRechargeAdapter get() {
    return provideInstance(entitiesProvider);
  }

  public static BalanceRechargeAdapter provideInstance(
      Provider<List<BalanceRechargeEntity>> entitiesProvider) {
    // The provider is asked on every call; whether the same list comes back depends on that
    // provider, for example a scoped one hands out one list per component.
    return proxyProvideBalanceRechargeAdapter(entitiesProvider.get());
  }

  public static BalanceRechargeModule_ProvideBalanceRechargeAdapterFactory create(
      Provider<List<BalanceRechargeEntity>> entitiesProvider) {
    return new BalanceRechargeModule_ProvideBalanceRechargeAdapterFactory(entitiesProvider);
  }

  public static BalanceRechargeAdapter proxyProvideBalanceRechargeAdapter(
      List<BalanceRechargeEntity> entities) {
    return Preconditions.checkNotNull(
        BalanceRechargeModule.provideBalanceRechargeAdapter(entities),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
