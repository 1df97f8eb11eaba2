/*
 * Supplies an AccidentalHandingUtil for the email-login screen. get reads the
 * LoginEmailContract.View from an injected provider and passes it through provideInstance and
 * proxyProvideEmptyStateUtil to LoginEmailModule.provideEmptyStateUtil, where the util is
 * constructed.
 */
package com.garlerix.simo.di.module;

import com.garlerix.simo.app.utils.AccidentalHandingUtil;
import com.garlerix.simo.mvp.contract.LoginEmailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginEmailModule_ProvideEmptyStateUtilFactory implements Factory<AccidentalHandingUtil> {
  /**
   * A provider rather than a view is stored, so the view is obtained only when get runs.
   */
  private final Provider<LoginEmailContract.View> viewProvider;

  public LoginEmailModule_ProvideEmptyStateUtilFactory(
      Provider<LoginEmailContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public AccidentalHandingUtil get() {
    // No caching happens here, and each call ends in a new AccidentalHandingUtil.
    return provideInstance(viewProvider);
  }

  public static AccidentalHandingUtil provideInstance(
      Provider<LoginEmailContract.View> viewProvider) {
    return proxyProvideEmptyStateUtil(viewProvider.get());
  }

  public static LoginEmailModule_ProvideEmptyStateUtilFactory create(
      Provider<LoginEmailContract.View> viewProvider) {
    // create returns a new factory per call, because each factory wraps its own provider.
    return new LoginEmailModule_ProvideEmptyStateUtilFactory(viewProvider);
  }

  public static AccidentalHandingUtil proxyProvideEmptyStateUtil(LoginEmailContract.View view) {
    // A null from the module throws a NullPointerException. A new expression cannot be null, so
    // this passes.
    return Preconditions.checkNotNull(
        LoginEmailModule.provideEmptyStateUtil(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
