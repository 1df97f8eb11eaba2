/*
 * Supplies an AccidentalHandingUtil for the RegCreatePsw screen through Dagger's Factory
 * interface. get() takes the view from the provider and calls
 * RegCreatePswModule.provideEmptyStateUtil via the null-checking proxy. No result is cached, so
 * each get() yields a new util.
 */
package com.garlerix.simo.di.module;

import com.garlerix.simo.app.utils.AccidentalHandingUtil;
import com.garlerix.simo.mvp.contract.RegCreatePswContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegCreatePswModule_ProvideEmptyStateUtilFactory implements Factory<AccidentalHandingUtil> {
  /**
   * Fetched lazily on each get() call.
   */
  private final Provider<RegCreatePswContract.View> viewProvider;

  public RegCreatePswModule_ProvideEmptyStateUtilFactory(
      Provider<RegCreatePswContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public AccidentalHandingUtil get() {
    return provideInstance(viewProvider);
  }

  public static AccidentalHandingUtil provideInstance(
      Provider<RegCreatePswContract.View> viewProvider) {
    return proxyProvideEmptyStateUtil(viewProvider.get());
  }

  public static RegCreatePswModule_ProvideEmptyStateUtilFactory create(
      Provider<RegCreatePswContract.View> viewProvider) {
    return new RegCreatePswModule_ProvideEmptyStateUtilFactory(viewProvider);
  }

  public static AccidentalHandingUtil proxyProvideEmptyStateUtil(
      RegCreatePswContract.View view) {
    // Throws NullPointerException with the message below if the module method returns null.
    return Preconditions.checkNotNull(
        RegCreatePswModule.provideEmptyStateUtil(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
