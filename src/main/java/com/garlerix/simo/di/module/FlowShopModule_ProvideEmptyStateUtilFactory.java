/*
 * Supplies AccidentalHandingUtil for the flow shop screen: get() reads the current view from
 * viewProvider and passes it to FlowShopModule.provideEmptyStateUtil, which wraps it in a new
 * util.
 */
package com.garlerix.simo.di.module;

import com.garlerix.simo.app.utils.AccidentalHandingUtil;
import com.garlerix.simo.mvp.contract.FlowShopContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FlowShopModule_ProvideEmptyStateUtilFactory implements Factory<AccidentalHandingUtil> {
  private final Provider<FlowShopContract.View> viewProvider;

  public FlowShopModule_ProvideEmptyStateUtilFactory(Provider<FlowShopContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public AccidentalHandingUtil get() {
    // There is no caching here; each call builds a new util, and the activity scope is applied by
    // the component wrapping this factory.
    return provideInstance(viewProvider);
  }

  public static AccidentalHandingUtil provideInstance(Provider<FlowShopContract.View> viewProvider) {
    return proxyProvideEmptyStateUtil(viewProvider.get());
  }

  public static FlowShopModule_ProvideEmptyStateUtilFactory create(Provider<FlowShopContract.View> viewProvider) {
    return new FlowShopModule_ProvideEmptyStateUtilFactory(viewProvider);
  }

  public static AccidentalHandingUtil proxyProvideEmptyStateUtil(FlowShopContract.View view) {
    // A null from the module method throws NullPointerException with this message.
    return Preconditions.checkNotNull(FlowShopModule.provideEmptyStateUtil(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
