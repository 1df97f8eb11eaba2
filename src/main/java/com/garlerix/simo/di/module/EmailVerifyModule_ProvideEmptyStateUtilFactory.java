/*
 * Supplies the AccidentalHandingUtil for EmailVerify. get() resolves the View through
 * viewProvider, then proxyProvideEmptyStateUtil passes it to
 * EmailVerifyModule.provideEmptyStateUtil. No instance is kept, so every call to get() runs the
 * module method again.
 */
package com.garlerix.simo.di.module;

import com.garlerix.simo.app.utils.AccidentalHandingUtil;
import com.garlerix.simo.mvp.contract.EmailVerifyContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EmailVerifyModule_ProvideEmptyStateUtilFactory implements Factory<AccidentalHandingUtil> {
  private final Provider<EmailVerifyContract.View> viewProvider;

  public EmailVerifyModule_ProvideEmptyStateUtilFactory(
      Provider<EmailVerifyContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public AccidentalHandingUtil get() {
    return provideInstance(viewProvider);
  }

  public static AccidentalHandingUtil provideInstance(
      Provider<EmailVerifyContract.View> viewProvider) {
    return proxyProvideEmptyStateUtil(viewProvider.get());
  }

  public static EmailVerifyModule_ProvideEmptyStateUtilFactory create(
      Provider<EmailVerifyContract.View> viewProvider) {
    return new EmailVerifyModule_ProvideEmptyStateUtilFactory(viewProvider);
  }

  /**
   * Static, so it can be called directly with a View. A null module result throws
   * NullPointerException with the given message.
   */
  public static AccidentalHandingUtil proxyProvideEmptyStateUtil(
      EmailVerifyContract.View view) {
    return Preconditions.checkNotNull(
        EmailVerifyModule.provideEmptyStateUtil(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
