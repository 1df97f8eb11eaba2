/*
 * Supplies AccidentalHandingUtil for HomeModule. The stored view provider is resolved on every
 * get(), and the view is passed to HomeModule.provideEmptyStateUtil, whose return value goes
 * through checkNotNull. The factory holds only the provider and never caches the helper, so
 * repeated get() calls each construct a new AccidentalHandingUtil for whatever view the provider
 * returns.
 */
package com.garlerix.simo.di.module;

import com.garlerix.simo.app.utils.AccidentalHandingUtil;
import com.garlerix.simo.mvp.contract.HomeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeModule_ProvideEmptyStateUtilFactory implements Factory<AccidentalHandingUtil> {
  private final Provider<HomeContract.View> viewProvider;

  public HomeModule_ProvideEmptyStateUtilFactory(Provider<HomeContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public AccidentalHandingUtil get() {
    return provideInstance(viewProvider);
  }

  public static AccidentalHandingUtil provideInstance(Provider<HomeContract.View> viewProvider) {
    return proxyProvideEmptyStateUtil(viewProvider.get());
  }

  public static HomeModule_ProvideEmptyStateUtilFactory create(
      Provider<HomeContract.View> viewProvider) {
    return new HomeModule_ProvideEmptyStateUtilFactory(viewProvider);
  }

  public static AccidentalHandingUtil proxyProvideEmptyStateUtil(HomeContract.View view) {
    return Preconditions.checkNotNull(
        HomeModule.provideEmptyStateUtil(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
