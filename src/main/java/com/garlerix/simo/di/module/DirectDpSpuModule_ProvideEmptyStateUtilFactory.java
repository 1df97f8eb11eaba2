/*
 * Builds an AccidentalHandingUtil for the graph from the DirectDpSpuContract.View that
 * viewProvider yields, via DirectDpSpuModule.provideEmptyStateUtil. No instance is cached here, so
 * each get() asks the view provider and the module again.
 */
package com.garlerix.simo.di.module;

import com.garlerix.simo.app.utils.AccidentalHandingUtil;
import com.garlerix.simo.mvp.contract.DirectDpSpuContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DirectDpSpuModule_ProvideEmptyStateUtilFactory implements Factory<AccidentalHandingUtil> {
  private final Provider<DirectDpSpuContract.View> viewProvider;

  public DirectDpSpuModule_ProvideEmptyStateUtilFactory(
      Provider<DirectDpSpuContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public AccidentalHandingUtil get() {
    return provideInstance(viewProvider);
  }

  public static AccidentalHandingUtil provideInstance(
      Provider<DirectDpSpuContract.View> viewProvider) {
    return proxyProvideEmptyStateUtil(viewProvider.get());
  }

  public static DirectDpSpuModule_ProvideEmptyStateUtilFactory create(
      Provider<DirectDpSpuContract.View> viewProvider) {
    return new DirectDpSpuModule_ProvideEmptyStateUtilFactory(viewProvider);
  }

  /**
   * A null result from the module method becomes a NullPointerException carrying the given
   * message, rather than being passed on to the injected class.
   */
  public static AccidentalHandingUtil proxyProvideEmptyStateUtil(DirectDpSpuContract.View view) {
    return Preconditions.checkNotNull(
        DirectDpSpuModule.provideEmptyStateUtil(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
