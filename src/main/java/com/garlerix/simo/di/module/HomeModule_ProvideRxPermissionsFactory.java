/*
 * Produces the RxPermissions object for the home screen. get takes the HomeContract.View from an
 * injected provider and passes it through provideInstance and proxyProvideRxPermissions to
 * HomeModule.provideRxPermissions. Every get repeats that lookup and call, because nothing is
 * cached in this class.
 */
package com.garlerix.simo.di.module;

import com.garlerix.simo.mvp.contract.HomeContract;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeModule_ProvideRxPermissionsFactory implements Factory<RxPermissions> {
  /**
   * The view is resolved lazily, only when get runs and not when the factory is built.
   */
  private final Provider<HomeContract.View> viewProvider;

  public HomeModule_ProvideRxPermissionsFactory(Provider<HomeContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RxPermissions get() {
    return provideInstance(viewProvider);
  }

  public static RxPermissions provideInstance(Provider<HomeContract.View> viewProvider) {
    return proxyProvideRxPermissions(viewProvider.get());
  }

  public static HomeModule_ProvideRxPermissionsFactory create(
      Provider<HomeContract.View> viewProvider) {
    // The factory wraps a caller-specific provider, so create builds a new factory each time
    // instead of sharing one.
    return new HomeModule_ProvideRxPermissionsFactory(viewProvider);
  }

  public static RxPermissions proxyProvideRxPermissions(HomeContract.View view) {
    // A null RxPermissions from the module throws a NullPointerException here.
    return Preconditions.checkNotNull(
        HomeModule.provideRxPermissions(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
