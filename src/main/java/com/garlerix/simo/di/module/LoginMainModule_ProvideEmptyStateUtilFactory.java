/*
 * Creates the AccidentalHandingUtil for the main login screen. get pulls the
 * LoginMainContract.View from an injected provider and passes it through provideInstance and
 * proxyProvideEmptyStateUtil to LoginMainModule.provideEmptyStateUtil.
 */
package com.garlerix.simo.di.module;

import com.garlerix.simo.app.utils.AccidentalHandingUtil;
import com.garlerix.simo.mvp.contract.LoginMainContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginMainModule_ProvideEmptyStateUtilFactory implements Factory<AccidentalHandingUtil> {
  /**
   * Holding the provider defers looking up the view until get is called.
   */
  private final Provider<LoginMainContract.View> viewProvider;

  public LoginMainModule_ProvideEmptyStateUtilFactory(
      Provider<LoginMainContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public AccidentalHandingUtil get() {
    // This class stores nothing between calls, so every get constructs a new util through the
    // module.
    return provideInstance(viewProvider);
  }

  public static AccidentalHandingUtil provideInstance(
      Provider<LoginMainContract.View> viewProvider) {
    return proxyProvideEmptyStateUtil(viewProvider.get());
  }

  public static LoginMainModule_ProvideEmptyStateUtilFactory create(
      Provider<LoginMainContract.View> viewProvider) {
    // Each create makes its own factory, because the factory depends on the given provider.
    return new LoginMainModule_ProvideEmptyStateUtilFactory(viewProvider);
  }

  public static AccidentalHandingUtil proxyProvideEmptyStateUtil(LoginMainContract.View view) {
    // A null module result would throw a NullPointerException with this message. The new
    // expression in the module rules that out.
    return Preconditions.checkNotNull(
        LoginMainModule.provideEmptyStateUtil(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
