/*
 * Supplies AccidentalHandingUtil instances to Dagger by reading the splash view from its provider
 * and passing it to SplashModule.provideEmptyStateUtil. get() and the static provideInstance share
 * one path, and proxyProvideEmptyStateUtil is the call that reaches the module.
 */
package com.garlerix.simo.di.module;

import com.garlerix.simo.app.utils.AccidentalHandingUtil;
import com.garlerix.simo.mvp.contract.SplashContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SplashModule_ProvideEmptyStateUtilFactory implements Factory<AccidentalHandingUtil> {
  private final Provider<SplashContract.View> viewProvider;

  public SplashModule_ProvideEmptyStateUtilFactory(Provider<SplashContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public AccidentalHandingUtil get() {
    // Nothing is cached here: every call asks the provider for the view and builds a new
    // AccidentalHandingUtil.
    return provideInstance(viewProvider);
  }

  public static AccidentalHandingUtil provideInstance(Provider<SplashContract.View> viewProvider) {
    return proxyProvideEmptyStateUtil(viewProvider.get());
  }

  public static SplashModule_ProvideEmptyStateUtilFactory create(
      Provider<SplashContract.View> viewProvider) {
    return new SplashModule_ProvideEmptyStateUtilFactory(viewProvider);
  }

  public static AccidentalHandingUtil proxyProvideEmptyStateUtil(SplashContract.View view) {
    // If the module returns null, this throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        SplashModule.provideEmptyStateUtil(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
