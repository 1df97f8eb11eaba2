/*
 * Produces an AccidentalHandingUtil for the payment choice view: get() resolves the view from
 * viewProvider, ChoosePaymentModule.provideEmptyStateUtil constructs the util from it, and a null
 * result raises a NullPointerException with the quoted message.
 */
package com.garlerix.simo.di.module;

import com.garlerix.simo.app.utils.AccidentalHandingUtil;
import com.garlerix.simo.mvp.contract.ChoosePaymentContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChoosePaymentModule_ProvideEmptyStateUtilFactory implements Factory<AccidentalHandingUtil> {
  private final Provider<ChoosePaymentContract.View> viewProvider;

  public ChoosePaymentModule_ProvideEmptyStateUtilFactory(Provider<ChoosePaymentContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public AccidentalHandingUtil get() {
    return provideInstance(viewProvider);
  }

  public static AccidentalHandingUtil provideInstance(Provider<ChoosePaymentContract.View> viewProvider) {
    // The view is resolved again on every call, and nothing is cached, so each get() yields a new
    // util.
    return proxyProvideEmptyStateUtil(viewProvider.get());
  }

  public static ChoosePaymentModule_ProvideEmptyStateUtilFactory create(
      Provider<ChoosePaymentContract.View> viewProvider) {
    return new ChoosePaymentModule_ProvideEmptyStateUtilFactory(viewProvider);
  }

  /**
   * Static path for callers that already hold the view; the same null check applies.
   */
  public static AccidentalHandingUtil proxyProvideEmptyStateUtil(ChoosePaymentContract.View view) {
    return Preconditions.checkNotNull(
        ChoosePaymentModule.provideEmptyStateUtil(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
