/*
 * Produces an AccidentalHandingUtil for the CheckNewPsw view: get() resolves the view from
 * viewProvider, CheckNewPswModule.provideEmptyStateUtil constructs the util from it, and a null
 * result raises a NullPointerException with the quoted message.
 */
package com.garlerix.simo.di.module;

import com.garlerix.simo.app.utils.AccidentalHandingUtil;
import com.garlerix.simo.mvp.contract.CheckNewPswContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CheckNewPswModule_ProvideEmptyStateUtilFactory implements Factory<AccidentalHandingUtil> {
  private final Provider<CheckNewPswContract.View> viewProvider;

  public CheckNewPswModule_ProvideEmptyStateUtilFactory(Provider<CheckNewPswContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public AccidentalHandingUtil get() {
    return provideInstance(viewProvider);
  }

  public static AccidentalHandingUtil provideInstance(Provider<CheckNewPswContract.View> viewProvider) {
    // The view is looked up on each call, so a new util is built every time this factory itself is
    // asked.
    return proxyProvideEmptyStateUtil(viewProvider.get());
  }

  public static CheckNewPswModule_ProvideEmptyStateUtilFactory create(
      Provider<CheckNewPswContract.View> viewProvider) {
    return new CheckNewPswModule_ProvideEmptyStateUtilFactory(viewProvider);
  }

  /**
   * Usable directly when the view is already in hand; the same null check applies.
   */
  public static AccidentalHandingUtil proxyProvideEmptyStateUtil(CheckNewPswContract.View view) {
    return Preconditions.checkNotNull(
        CheckNewPswModule.provideEmptyStateUtil(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
