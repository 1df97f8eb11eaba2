/*
 * Supplies the AccidentalHandingUtil for the phone-login screen. get takes the
 * LoginPhoneContract.View from an injected provider and passes it through provideInstance and
 * proxyProvideEmptyStateUtil to LoginPhoneModule.provideEmptyStateUtil, which constructs the util.
 */
package com.garlerix.simo.di.module;

import com.garlerix.simo.app.utils.AccidentalHandingUtil;
import com.garlerix.simo.mvp.contract.LoginPhoneContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginPhoneModule_ProvideEmptyStateUtilFactory implements Factory<AccidentalHandingUtil> {
  /**
   * Storing a provider defers obtaining the view until get is called.
   */
  private final Provider<LoginPhoneContract.View> viewProvider;

  public LoginPhoneModule_ProvideEmptyStateUtilFactory(
      Provider<LoginPhoneContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public AccidentalHandingUtil get() {
    // Nothing is remembered between calls, so each get creates a new util through the module.
    return provideInstance(viewProvider);
  }

  public static AccidentalHandingUtil provideInstance(
      Provider<LoginPhoneContract.View> viewProvider) {
    return proxyProvideEmptyStateUtil(viewProvider.get());
  }

  public static LoginPhoneModule_ProvideEmptyStateUtilFactory create(
      Provider<LoginPhoneContract.View> viewProvider) {
    // Each call to create builds a separate factory, because the factory holds a caller-supplied
    // provider.
    return new LoginPhoneModule_ProvideEmptyStateUtilFactory(viewProvider);
  }

  public static AccidentalHandingUtil proxyProvideEmptyStateUtil(LoginPhoneContract.View view) {
    // A null result throws a NullPointerException with this message. The module's new expression
    // always returns an object.
    return Preconditions.checkNotNull(
        LoginPhoneModule.provideEmptyStateUtil(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
