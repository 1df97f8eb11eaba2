/*
 * Builds SplashPagerAdapter for Dagger from two inputs, the splash view and the page list. Each is
 * read from its own provider at call time and passed to SplashModule.provideSplashPagerAdapter.
 * Both get() and the static provideInstance follow that path.
 */
package com.garlerix.simo.di.module;

import com.garlerix.simo.mvp.contract.SplashContract;
import com.garlerix.simo.mvp.ui.adapter.SplashPagerAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

import javax.inject.Provider;

public final class SplashModule_ProvideSplashPagerAdapterFactory implements Factory<SplashPagerAdapter> {
  private final Provider<SplashContract.View> viewProvider;

  /**
   * The list is not stored here; it is fetched from this provider on every get().
   */
  private final Provider<ArrayList<Integer>> pageListProvider;

  public SplashModule_ProvideSplashPagerAdapterFactory(Provider<SplashContract.View> viewProvider,
      Provider<ArrayList<Integer>> pageListProvider) {
    this.viewProvider = viewProvider;
    this.pageListProvider = pageListProvider;
  }

  @Override
  public SplashPagerAdapter get() {
    return provideInstance(viewProvider, pageListProvider);
  }

  public static SplashPagerAdapter provideInstance(Provider<SplashContract.View> viewProvider,
      Provider<ArrayList<Integer>> pageListProvider) {
    // The view is resolved before the list, and neither is cached, so each call yields a new
    // adapter.
    return proxyProvideSplashPagerAdapter(viewProvider.get(), pageListProvider.get());
  }

  public static SplashModule_ProvideSplashPagerAdapterFactory create(
      Provider<SplashContract.View> viewProvider, Provider<ArrayList<Integer>> pageListProvider) {
    return new SplashModule_ProvideSplashPagerAdapterFactory(viewProvider, pageListProvider);
  }

  public static SplashPagerAdapter proxyProvideSplashPagerAdapter(SplashContract.View view,
      ArrayList<Integer> pageList) {
    // A null adapter from the module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        SplashModule.provideSplashPagerAdapter(view, pageList),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
