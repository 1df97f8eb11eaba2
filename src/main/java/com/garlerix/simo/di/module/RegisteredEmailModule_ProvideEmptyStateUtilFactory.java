/*
 * Supplies an AccidentalHandingUtil for the RegisteredEmail screen through Dagger's Factory
 * interface. get() pulls the view from the provider and hands it to
 * RegisteredEmailModule.provideEmptyStateUtil, guarding against null. Nothing is cached here, so
 * every get() builds a separate util.
 */
package com.garlerix.simo.di.module;

import com.garlerix.simo.app.utils.AccidentalHandingUtil;
import com.garlerix.simo.mvp.contract.RegisteredEmailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegisteredEmailModule_ProvideEmptyStateUtilFactory implements Factory<AccidentalHandingUtil> {
  /**
   * Queried per get() call, never during construction.
   */
  private final Provider<RegisteredEmailContract.View> viewProvider;

  public RegisteredEmailModule_ProvideEmptyStateUtilFactory(
      Provider<RegisteredEmailContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public AccidentalHandingUtil get() {
    return provideInstance(viewProvider);
  }

  public static AccidentalHandingUtil provideInstance(
      Provider<RegisteredEmailContract.View> viewProvider) {
    return proxyProvideEmptyStateUtil(viewProvider.get());
  }

  public static RegisteredEmailModule_ProvideEmptyStateUtilFactory create(
      Provider<RegisteredEmailContract.View> viewProvider) {
    return new RegisteredEmailModule_ProvideEmptyStateUtilFactory(viewProvider);
  }

  public static AccidentalHandingUtil proxyProvideEmptyStateUtil(
      RegisteredEmailContract.View view) {
    // If the module method returned null, this would throw NullPointerException instead of
    // injecting null.
    return Preconditions.checkNotNull(
        RegisteredEmailModule.provideEmptyStateUtil(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
