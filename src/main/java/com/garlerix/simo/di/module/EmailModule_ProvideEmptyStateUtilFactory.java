/*
 * Builds the AccidentalHandingUtil for the Email graph by fetching the View from viewProvider and
 * passing it to EmailModule.provideEmptyStateUtil. Each get() repeats both steps and keeps
 * nothing.
 */
package com.garlerix.simo.di.module;

import com.garlerix.simo.app.utils.AccidentalHandingUtil;
import com.garlerix.simo.mvp.contract.EmailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EmailModule_ProvideEmptyStateUtilFactory implements Factory<AccidentalHandingUtil> {
  private final Provider<EmailContract.View> viewProvider;

  /**
   * Only stores the provider; the View is not resolved until get() is called.
   */
  public EmailModule_ProvideEmptyStateUtilFactory(Provider<EmailContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public AccidentalHandingUtil get() {
    return provideInstance(viewProvider);
  }

  public static AccidentalHandingUtil provideInstance(Provider<EmailContract.View> viewProvider) {
    return proxyProvideEmptyStateUtil(viewProvider.get());
  }

  public static EmailModule_ProvideEmptyStateUtilFactory create(
      Provider<EmailContract.View> viewProvider) {
    return new EmailModule_ProvideEmptyStateUtilFactory(viewProvider);
  }

  /**
   * Throws NullPointerException with the given message if the module method returns null.
   */
  public static AccidentalHandingUtil proxyProvideEmptyStateUtil(EmailContract.View view) {
    return Preconditions.checkNotNull(
        EmailModule.provideEmptyStateUtil(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
