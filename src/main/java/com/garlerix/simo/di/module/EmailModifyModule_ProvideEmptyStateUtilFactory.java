/*
 * Supplies the AccidentalHandingUtil for EmailModify. The View comes from viewProvider when get()
 * is called and is passed to EmailModifyModule.provideEmptyStateUtil, which wraps it in a new
 * util. The factory itself holds only the provider.
 */
package com.garlerix.simo.di.module;

import com.garlerix.simo.app.utils.AccidentalHandingUtil;
import com.garlerix.simo.mvp.contract.EmailModifyContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EmailModifyModule_ProvideEmptyStateUtilFactory implements Factory<AccidentalHandingUtil> {
  private final Provider<EmailModifyContract.View> viewProvider;

  public EmailModifyModule_ProvideEmptyStateUtilFactory(
      Provider<EmailModifyContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public AccidentalHandingUtil get() {
    return provideInstance(viewProvider);
  }

  public static AccidentalHandingUtil provideInstance(
      Provider<EmailModifyContract.View> viewProvider) {
    return proxyProvideEmptyStateUtil(viewProvider.get());
  }

  public static EmailModifyModule_ProvideEmptyStateUtilFactory create(
      Provider<EmailModifyContract.View> viewProvider) {
    return new EmailModifyModule_ProvideEmptyStateUtilFactory(viewProvider);
  }

  /**
   * A null result from the module method is rejected with a NullPointerException carrying the
   * given message. The shown module method builds its result with new, so this check does not fire
   * for it.
   */
  public static AccidentalHandingUtil proxyProvideEmptyStateUtil(EmailModifyContract.View view) {
    return Preconditions.checkNotNull(
        EmailModifyModule.provideEmptyStateUtil(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
