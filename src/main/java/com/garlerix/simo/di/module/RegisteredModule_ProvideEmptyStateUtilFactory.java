/*
 * Supplies an AccidentalHandingUtil for the Registered screen through Dagger's Factory interface.
 * get() reads the view from the provider and passes it to RegisteredModule.provideEmptyStateUtil,
 * rejecting a null result. No instance is stored, so each call yields a fresh util.
 */
package com.garlerix.simo.di.module;

import com.garlerix.simo.app.utils.AccidentalHandingUtil;
import com.garlerix.simo.mvp.contract.RegisteredContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegisteredModule_ProvideEmptyStateUtilFactory implements Factory<AccidentalHandingUtil> {
  /**
   * The view is looked up on every get(), not captured once.
   */
  private final Provider<RegisteredContract.View> viewProvider;

  public RegisteredModule_ProvideEmptyStateUtilFactory(
      Provider<RegisteredContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public AccidentalHandingUtil get() {
    return provideInstance(viewProvider);
  }

  public static AccidentalHandingUtil provideInstance(
      Provider<RegisteredContract.View> viewProvider) {
    return proxyProvideEmptyStateUtil(viewProvider.get());
  }

  public static RegisteredModule_ProvideEmptyStateUtilFactory create(
      Provider<RegisteredContract.View> viewProvider) {
    return new RegisteredModule_ProvideEmptyStateUtilFactory(viewProvider);
  }

  public static AccidentalHandingUtil proxyProvideEmptyStateUtil(
      RegisteredContract.View view) {
    // A null result throws NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        RegisteredModule.provideEmptyStateUtil(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
