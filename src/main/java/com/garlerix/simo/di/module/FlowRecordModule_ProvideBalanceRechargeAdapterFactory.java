/*
 * Creates the FlowRecordAdapter: get() asks entitiesProvider for the record list and passes it to
 * FlowRecordModule.provideBalanceRechargeAdapter, which wraps it in a new adapter; a null result
 * fails fast.
 */
package com.garlerix.simo.di.module;

import com.garlerix.simo.mvp.model.entity.FlowRecordEntity;
import com.garlerix.simo.mvp.ui.adapter.FlowRecordAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class FlowRecordModule_ProvideBalanceRechargeAdapterFactory implements Factory<FlowRecordAdapter> {
  private final Provider<List<FlowRecordEntity.FlowRecordBean>> entitiesProvider;

  public FlowRecordModule_ProvideBalanceRechargeAdapterFactory(Provider<List<FlowRecordEntity.FlowRecordBean>> entitiesProvider) {
    this.entitiesProvider = entitiesProvider;
  }

  @Override
  public FlowRecordAdapter get() {
    // Builds a new adapter on every call; the activity scope on the module method is applied by
    // the component around this factory, not here.
    return provideInstance(entitiesProvider);
  }

  public static FlowRecordAdapter provideInstance(Provider<List<FlowRecordEntity.FlowRecordBean>> entitiesProvider) {
    // The list is fetched first, so the adapter is built over whatever instance the list binding
    // yields at this moment.
    return proxyProvideBalanceRechargeAdapter(entitiesProvider.get());
  }

  public static FlowRecordModule_ProvideBalanceRechargeAdapterFactory create(Provider<List<FlowRecordEntity.FlowRecordBean>> entitiesProvider) {
    return new FlowRecordModule_ProvideBalanceRechargeAdapterFactory(entitiesProvider);
  }

  public static FlowRecordAdapter proxyProvideBalanceRechargeAdapter(List<FlowRecordEntity.FlowRecordBean> entities) {
    return Preconditions.checkNotNull(FlowRecordModule.provideBalanceRechargeAdapter(entities), "Cannot return null from a non-@Nullable @Provides method");
  }
}
