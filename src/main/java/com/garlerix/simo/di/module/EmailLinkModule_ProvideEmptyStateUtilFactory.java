/*
 * Produces an AccidentalHandingUtil for EmailLink by resolving the View through viewProvider and
 * calling EmailLinkModule.provideEmptyStateUtil with it. create() and the constructor only store
 * the provider. The View is looked up on each get(), and no result is kept.
 */
package com.garlerix.simo.di.module;

import com.garlerix.simo.app.utils.AccidentalHandingUtil;
import com.garlerix.simo.mvp.contract.EmailLinkContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EmailLinkModule_ProvideEmptyStateUtilFactory implements Factory<AccidentalHandingUtil> {
  private final Provider<EmailLinkContract.View> viewProvider;

  public EmailLinkModule_ProvideEmptyStateUtilFactory(
      Provider<EmailLinkContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public AccidentalHandingUtil get() {
    return provideInstance(viewProvider);
  }

  public static AccidentalHandingUtil provideInstance(
      Provider<EmailLinkContract.View> viewProvider) {
    return proxyProvideEmptyStateUtil(viewProvider.get());
  }

  public static EmailLinkModule_ProvideEmptyStateUtilFactory create(
      Provider<EmailLinkContract.View> viewProvider) {
    return new EmailLinkModule_ProvideEmptyStateUtilFactory(viewProvider);
  }

  /**
   * A null from the module method raises NullPointerException with the given message instead of
   * reaching the injection site.
   */
  public static AccidentalHandingUtil proxyProvideEmptyStateUtil(EmailLinkContract.View view) {
    return Preconditions.checkNotNull(
        EmailLinkModule.provideEmptyStateUtil(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
