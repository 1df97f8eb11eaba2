/*
 * Supplies RxPermissions for the splash screen by resolving the view from its provider and passing
 * it to SplashModule.provideRxPermissions, with a null check on the result.
 */
package com.garlerix.simo.di.module;

import com.garlerix.simo.mvp.contract.SplashContract;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SplashModule_ProvideRxPermissionsFactory implements Factory<RxPermissions> {
  private final Provider<SplashContract.View> viewProvider;

  public SplashModule_ProvideRxPermissionsFactory(Provider<SplashContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RxPermissions get() {
    return provideInstance(viewProvider);
  }

  public static RxPermissions provideInstance(Provider<SplashContract.View> viewProvider) {
    // The view is fetched on each call, so every get() builds a fresh RxPermissions around that
    // view's activity.
    return proxyProvideRxPermissions(viewProvider.get());
  }

  public static SplashModule_ProvideRxPermissionsFactory create(
      Provider<SplashContract.View> viewProvider) {
    return new SplashModule_ProvideRxPermissionsFactory(viewProvider);
  }

  public static RxPermissions proxyProvideRxPermissions(SplashContract.View view) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNull(
        SplashModule.provideRxPermissions(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
