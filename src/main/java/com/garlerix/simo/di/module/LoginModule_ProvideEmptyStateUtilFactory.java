/*
 * Supplies an AccidentalHandingUtil for the login screen. get resolves the LoginContract.View from
 * an injected provider and passes it through provideInstance and proxyProvideEmptyStateUtil to
 * LoginModule.provideEmptyStateUtil.
 */
package com.garlerix.simo.di.module;

import com.garlerix.simo.app.utils.AccidentalHandingUtil;
import com.garlerix.simo.mvp.contract.LoginContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginModule_ProvideEmptyStateUtilFactory implements Factory<AccidentalHandingUtil> {
  /**
   * The view is fetched from this provider only at get time, not at construction.
   */
  private final Provider<LoginContract.View> viewProvider;

  public LoginModule_ProvideEmptyStateUtilFactory(Provider<LoginContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public AccidentalHandingUtil get() {
    // With no caching here, each get yields a newly built util.
    return provideInstance(viewProvider);
  }

  public static AccidentalHandingUtil provideInstance(Provider<LoginContract.View> viewProvider) {
    return proxyProvideEmptyStateUtil(viewProvider.get());
  }

  public static LoginModule_ProvideEmptyStateUtilFactory create(
      Provider<LoginContract.View> viewProvider) {
    // create builds a new factory per call, because each one carries its own provider.
    return new LoginModule_ProvideEmptyStateUtilFactory(viewProvider);
  }

  public static AccidentalHandingUtil proxyProvideEmptyStateUtil(LoginContract.View view) {
    // A null return would throw a NullPointerException. The module creates the util with new, so
    // it never does.
    return Preconditions.checkNotNull(
        LoginModule.provideEmptyStateUtil(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
