/*
 * Supplies AccidentalHandingUtil for the home guide fragment: each get() reads the view from
 * viewProvider and hands it to HomeGuideModule.provideEmptyStateUtil, which wraps it in a new
 * util.
 */
package com.garlerix.simo.di.module;

import com.garlerix.simo.app.utils.AccidentalHandingUtil;
import com.garlerix.simo.mvp.contract.HomeGuideContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeGuideModule_ProvideEmptyStateUtilFactory implements Factory<AccidentalHandingUtil> {
  private final Provider<HomeGuideContract.View> viewProvider;

  public HomeGuideModule_ProvideEmptyStateUtilFactory(Provider<HomeGuideContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public AccidentalHandingUtil get() {
    // This factory keeps nothing between calls, so reuse under the fragment scope comes from the
    // component wrapping it.
    return provideInstance(viewProvider);
  }

  public static AccidentalHandingUtil provideInstance(Provider<HomeGuideContract.View> viewProvider) {
    return proxyProvideEmptyStateUtil(viewProvider.get());
  }

  public static HomeGuideModule_ProvideEmptyStateUtilFactory create(Provider<HomeGuideContract.View> viewProvider) {
    return new HomeGuideModule_ProvideEmptyStateUtilFactory(viewProvider);
  }

  public static AccidentalHandingUtil proxyProvideEmptyStateUtil(HomeGuideContract.View view) {
    // Throws NullPointerException with this message if the module method returns null.
    return Preconditions.checkNotNull(HomeGuideModule.provideEmptyStateUtil(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
