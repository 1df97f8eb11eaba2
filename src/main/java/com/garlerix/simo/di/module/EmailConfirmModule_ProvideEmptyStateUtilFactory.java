/*
 * Creates the AccidentalHandingUtil for EmailConfirm. get() asks viewProvider for the View and
 * passes it through proxyProvideEmptyStateUtil to EmailConfirmModule.provideEmptyStateUtil.
 * Nothing is cached, so keeping one util per fragment scope depends on how this factory is held.
 */
package com.garlerix.simo.di.module;

import com.garlerix.simo.app.utils.AccidentalHandingUtil;
import com.garlerix.simo.mvp.contract.EmailConfirmContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EmailConfirmModule_ProvideEmptyStateUtilFactory implements Factory<AccidentalHandingUtil> {
  private final Provider<EmailConfirmContract.View> viewProvider;

  public EmailConfirmModule_ProvideEmptyStateUtilFactory(
      Provider<EmailConfirmContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public AccidentalHandingUtil get() {
    return provideInstance(viewProvider);
  }

  public static AccidentalHandingUtil provideInstance(
      Provider<EmailConfirmContract.View> viewProvider) {
    return proxyProvideEmptyStateUtil(viewProvider.get());
  }

  public static EmailConfirmModule_ProvideEmptyStateUtilFactory create(
      Provider<EmailConfirmContract.View> viewProvider) {
    return new EmailConfirmModule_ProvideEmptyStateUtilFactory(viewProvider);
  }

  /**
   * Can be called without a factory instance. The null check turns a null module result into a
   * NullPointerException carrying the given message.
   */
  public static AccidentalHandingUtil proxyProvideEmptyStateUtil(EmailConfirmContract.View view) {
    return Preconditions.checkNotNull(
        EmailConfirmModule.provideEmptyStateUtil(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
