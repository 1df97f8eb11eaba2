/*
 * Supplies an AccidentalHandingUtil for the RegisteredMain screen through Dagger's Factory
 * interface. get() fetches the view from the provider and calls
 * RegisteredMainModule.provideEmptyStateUtil through the null-checking proxy. The factory keeps
 * only the provider, so each get() creates a new util.
 */
package com.garlerix.simo.di.module;

import com.garlerix.simo.app.utils.AccidentalHandingUtil;
import com.garlerix.simo.mvp.contract.RegisteredMainContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegisteredMainModule_ProvideEmptyStateUtilFactory implements Factory<AccidentalHandingUtil> {
  /**
   * Resolved lazily when a util is requested.
   */
  private final Provider<RegisteredMainContract.View> viewProvider;

  public RegisteredMainModule_ProvideEmptyStateUtilFactory(
      Provider<RegisteredMainContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public AccidentalHandingUtil get() {
    return provideInstance(viewProvider);
  }

  public static AccidentalHandingUtil provideInstance(
      Provider<RegisteredMainContract.View> viewProvider) {
    return proxyProvideEmptyStateUtil(viewProvider.get());
  }

  public static RegisteredMainModule_ProvideEmptyStateUtilFactory create(
      Provider<RegisteredMainContract.View> viewProvider) {
    return new RegisteredMainModule_ProvideEmptyStateUtilFactory(viewProvider);
  }

  public static AccidentalHandingUtil proxyProvideEmptyStateUtil(
      RegisteredMainContract.View view) {
    // Throws NullPointerException with the message below if the module returns null.
    return Preconditions.checkNotNull(
        RegisteredMainModule.provideEmptyStateUtil(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
