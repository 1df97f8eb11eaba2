/*
 * Builds an AccidentalHandingUtil for the AppSku view: get() asks viewProvider for the view,
 * passes it to AppSkuModule.provideEmptyStateUtil, and throws a NullPointerException with the
 * quoted message if that returns null.
 */
package com.garlerix.simo.di.module;

import com.garlerix.simo.app.utils.AccidentalHandingUtil;
import com.garlerix.simo.mvp.contract.AppSkuContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppSkuModule_ProvideEmptyStateUtilFactory implements Factory<AccidentalHandingUtil> {
  private final Provider<AppSkuContract.View> viewProvider;

  public AppSkuModule_ProvideEmptyStateUtilFactory(Provider<AppSkuContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public AccidentalHandingUtil get() {
    return provideInstance(viewProvider);
  }

  public static AccidentalHandingUtil provideInstance(Provider<AppSkuContract.View> viewProvider) {
    // Nothing is cached here, so each call resolves the view again and builds a new result.
    return proxyProvideEmptyStateUtil(viewProvider.get());
  }

  public static AppSkuModule_ProvideEmptyStateUtilFactory create(Provider<AppSkuContract.View> viewProvider) {
    return new AppSkuModule_ProvideEmptyStateUtilFactory(viewProvider);
  }

  /**
   * Static path that skips the provider for callers that already hold the view; the same null
   * check applies.
   */
  public static AccidentalHandingUtil proxyProvideEmptyStateUtil(AppSkuContract.View view) {
    return Preconditions.checkNotNull(
        AppSkuModule.provideEmptyStateUtil(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
