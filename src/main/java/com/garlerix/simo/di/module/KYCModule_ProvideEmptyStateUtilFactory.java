/*
 * Supplies an AccidentalHandingUtil for the KYC screen. It reads the KYCContract.View from an
 * injected provider and passes it through provideInstance and proxyProvideEmptyStateUtil to
 * KYCModule.provideEmptyStateUtil.
 */
package com.garlerix.simo.di.module;

import com.garlerix.simo.app.utils.AccidentalHandingUtil;
import com.garlerix.simo.mvp.contract.KYCContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KYCModule_ProvideEmptyStateUtilFactory implements Factory<AccidentalHandingUtil> {
  /**
   * Keeping the provider means the view is fetched only at get time.
   */
  private final Provider<KYCContract.View> viewProvider;

  public KYCModule_ProvideEmptyStateUtilFactory(Provider<KYCContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public AccidentalHandingUtil get() {
    // This class caches nothing, and the module method uses new, so each get returns a fresh util.
    return provideInstance(viewProvider);
  }

  public static AccidentalHandingUtil provideInstance(Provider<KYCContract.View> viewProvider) {
    return proxyProvideEmptyStateUtil(viewProvider.get());
  }

  public static KYCModule_ProvideEmptyStateUtilFactory create(
      Provider<KYCContract.View> viewProvider) {
    // Each create builds a separate factory, because the factory holds a view provider.
    return new KYCModule_ProvideEmptyStateUtilFactory(viewProvider);
  }

  public static AccidentalHandingUtil proxyProvideEmptyStateUtil(KYCContract.View view) {
    // A null result would throw a NullPointerException. The module's new expression always yields
    // an object, so the check passes.
    return Preconditions.checkNotNull(
        KYCModule.provideEmptyStateUtil(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
