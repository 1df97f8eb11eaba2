/*
 * Supplies an AccidentalHandingUtil for the flow history screen: get() pulls the current view from
 * viewProvider and passes it to FlowHistoryModule.provideEmptyStateUtil, rejecting a null result.
 */
package com.garlerix.simo.di.module;

import com.garlerix.simo.app.utils.AccidentalHandingUtil;
import com.garlerix.simo.mvp.contract.FlowHistoryContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FlowHistoryModule_ProvideEmptyStateUtilFactory implements Factory<AccidentalHandingUtil> {
  private final Provider<FlowHistoryContract.View> viewProvider;

  public FlowHistoryModule_ProvideEmptyStateUtilFactory(Provider<FlowHistoryContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public AccidentalHandingUtil get() {
    // The factory keeps no instance of its own, so each call asks the view provider again and
    // builds a fresh result; any reuse must come from the component wrapping this factory.
    return provideInstance(viewProvider);
  }

  public static AccidentalHandingUtil provideInstance(Provider<FlowHistoryContract.View> viewProvider) {
    return proxyProvideEmptyStateUtil(viewProvider.get());
  }

  public static FlowHistoryModule_ProvideEmptyStateUtilFactory create(Provider<FlowHistoryContract.View> viewProvider) {
    return new FlowHistoryModule_ProvideEmptyStateUtilFactory(viewProvider);
  }

  public static AccidentalHandingUtil proxyProvideEmptyStateUtil(FlowHistoryContract.View view) {
    // Throws NullPointerException carrying this message if the module method returns null.
    return Preconditions.checkNotNull(FlowHistoryModule.provideEmptyStateUtil(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
