/*
 * Supplies an AccidentalHandingUtil for the MobileNumber screen through Dagger's Factory
 * interface. get() delegates to provideInstance, which fetches the view from the provider and
 * calls MobileNumberModule.provideEmptyStateUtil via the null-checking proxy. Nothing is cached,
 * so repeated get() calls build separate utils.
 */
package com.garlerix.simo.di.module;

import com.garlerix.simo.app.utils.AccidentalHandingUtil;
import com.garlerix.simo.mvp.contract.MobileNumberContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MobileNumberModule_ProvideEmptyStateUtilFactory implements Factory<AccidentalHandingUtil> {
  /**
   * Asked for a view on each get(), not when the factory is created.
   */
  private final Provider<MobileNumberContract.View> viewProvider;

  public MobileNumberModule_ProvideEmptyStateUtilFactory(
      Provider<MobileNumberContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public AccidentalHandingUtil get() {
    return provideInstance(viewProvider);
  }

  public static AccidentalHandingUtil provideInstance(
      Provider<MobileNumberContract.View> viewProvider) {
    return proxyProvideEmptyStateUtil(viewProvider.get());
  }

  public static MobileNumberModule_ProvideEmptyStateUtilFactory create(
      Provider<MobileNumberContract.View> viewProvider) {
    return new MobileNumberModule_ProvideEmptyStateUtilFactory(viewProvider);
  }

  public static AccidentalHandingUtil proxyProvideEmptyStateUtil(MobileNumberContract.View view) {
    // A null result would throw NullPointerException with the message below.
    return Preconditions.checkNotNull(
        MobileNumberModule.provideEmptyStateUtil(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
