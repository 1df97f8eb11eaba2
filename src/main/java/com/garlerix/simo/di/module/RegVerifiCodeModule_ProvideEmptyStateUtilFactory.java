/*
 * Supplies an AccidentalHandingUtil for the RegVerifiCode screen through Dagger's Factory
 * interface. get() resolves the view via the stored provider and passes it to
 * RegVerifiCodeModule.provideEmptyStateUtil, rejecting null. The factory holds no instance, so
 * each call runs the module method afresh.
 */
package com.garlerix.simo.di.module;

import com.garlerix.simo.app.utils.AccidentalHandingUtil;
import com.garlerix.simo.mvp.contract.RegVerifiCodeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegVerifiCodeModule_ProvideEmptyStateUtilFactory implements Factory<AccidentalHandingUtil> {
  /**
   * Only the provider is held; the view is fetched when a util is built.
   */
  private final Provider<RegVerifiCodeContract.View> viewProvider;

  public RegVerifiCodeModule_ProvideEmptyStateUtilFactory(
      Provider<RegVerifiCodeContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public AccidentalHandingUtil get() {
    return provideInstance(viewProvider);
  }

  public static AccidentalHandingUtil provideInstance(
      Provider<RegVerifiCodeContract.View> viewProvider) {
    return proxyProvideEmptyStateUtil(viewProvider.get());
  }

  public static RegVerifiCodeModule_ProvideEmptyStateUtilFactory create(
      Provider<RegVerifiCodeContract.View> viewProvider) {
    return new RegVerifiCodeModule_ProvideEmptyStateUtilFactory(viewProvider);
  }

  public static AccidentalHandingUtil proxyProvideEmptyStateUtil(
      RegVerifiCodeContract.View view) {
    // A null module result becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        RegVerifiCodeModule.provideEmptyStateUtil(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
