/*
 * Produces the AccidentalHandingUtil for DirectFlowSpu by fetching the View from viewProvider and
 * passing it to DirectFlowSpuModule.provideEmptyStateUtil, which builds a new util around it.
 * get(), provideInstance() and the proxy method form one chain, and create() only stores the
 * provider.
 */
package com.garlerix.simo.di.module;

import com.garlerix.simo.app.utils.AccidentalHandingUtil;
import com.garlerix.simo.mvp.contract.DirectFlowSpuContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DirectFlowSpuModule_ProvideEmptyStateUtilFactory implements Factory<AccidentalHandingUtil> {
  private final Provider<DirectFlowSpuContract.View> viewProvider;

  public DirectFlowSpuModule_ProvideEmptyStateUtilFactory(
      Provider<DirectFlowSpuContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public AccidentalHandingUtil get() {
    return provideInstance(viewProvider);
  }

  public static AccidentalHandingUtil provideInstance(
      Provider<DirectFlowSpuContract.View> viewProvider) {
    return proxyProvideEmptyStateUtil(viewProvider.get());
  }

  public static DirectFlowSpuModule_ProvideEmptyStateUtilFactory create(
      Provider<DirectFlowSpuContract.View> viewProvider) {
    return new DirectFlowSpuModule_ProvideEmptyStateUtilFactory(viewProvider);
  }

  /**
   * Wraps the module call in a null check that throws NullPointerException with the given message.
   * The shown module method builds its result with new, so it does not return null.
   */
  public static AccidentalHandingUtil proxyProvideEmptyStateUtil(
      DirectFlowSpuContract.View view) {
    return Preconditions.checkNotNull(
        DirectFlowSpuModule.provideEmptyStateUtil(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
