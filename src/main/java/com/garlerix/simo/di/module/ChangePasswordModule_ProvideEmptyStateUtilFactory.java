/*
 * Produces an AccidentalHandingUtil for the change password view: get() resolves the view from
 * viewProvider, ChangePasswordModule.provideEmptyStateUtil constructs the util from it, and a null
 * result raises a NullPointerException with the quoted message.
 */
package com.garlerix.simo.di.module;

import com.garlerix.simo.app.utils.AccidentalHandingUtil;
import com.garlerix.simo.mvp.contract.ChangePasswordContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChangePasswordModule_ProvideEmptyStateUtilFactory implements Factory<AccidentalHandingUtil> {
  private final Provider<ChangePasswordContract.View> viewProvider;

  public ChangePasswordModule_ProvideEmptyStateUtilFactory(Provider<ChangePasswordContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public AccidentalHandingUtil get() {
    return provideInstance(viewProvider);
  }

  public static AccidentalHandingUtil provideInstance(Provider<ChangePasswordContract.View> viewProvider) {
    // The view is resolved again on every call, and nothing is cached, so each get() yields a new
    // util.
    return proxyProvideEmptyStateUtil(viewProvider.get());
  }

  public static ChangePasswordModule_ProvideEmptyStateUtilFactory create(Provider<ChangePasswordContract.View> viewProvider) {
    return new ChangePasswordModule_ProvideEmptyStateUtilFactory(viewProvider);
  }

  /**
   * Static path for callers that already hold the view; the same null check applies.
   */
  public static AccidentalHandingUtil proxyProvideEmptyStateUtil(ChangePasswordContract.View view) {
    return Preconditions.checkNotNull(
        ChangePasswordModule.provideEmptyStateUtil(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
