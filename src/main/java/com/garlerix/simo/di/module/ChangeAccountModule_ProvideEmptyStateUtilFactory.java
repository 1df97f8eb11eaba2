/*
 * Produces an AccidentalHandingUtil for the change account view: get() resolves the view from
 * viewProvider, ChangeAccountModule.provideEmptyStateUtil constructs the util from it, and a null
 * result raises a NullPointerException with the quoted message.
 */
package com.garlerix.simo.di.module;

import com.garlerix.simo.app.utils.AccidentalHandingUtil;
import com.garlerix.simo.mvp.contract.ChangeAccountContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChangeAccountModule_ProvideEmptyStateUtilFactory implements Factory<AccidentalHandingUtil> {
  private final Provider<ChangeAccountContract.View> viewProvider;

  public ChangeAccountModule_ProvideEmptyStateUtilFactory(Provider<ChangeAccountContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public AccidentalHandingUtil get() {
    return provideInstance(viewProvider);
  }

  public static AccidentalHandingUtil provideInstance(Provider<ChangeAccountContract.View> viewProvider) {
    // The view is looked up on each call, so a new util is built every time this factory itself is
    // asked.
    return proxyProvideEmptyStateUtil(viewProvider.get());
  }

  public static ChangeAccountModule_ProvideEmptyStateUtilFactory create(Provider<ChangeAccountContract.View> viewProvider) {
    return new ChangeAccountModule_ProvideEmptyStateUtilFactory(viewProvider);
  }

  /**
   * Usable directly when the view is already in hand; the same null check applies.
   */
  public static AccidentalHandingUtil proxyProvideEmptyStateUtil(ChangeAccountContract.View view) {
    return Preconditions.checkNotNull(
        ChangeAccountModule.provideEmptyStateUtil(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
