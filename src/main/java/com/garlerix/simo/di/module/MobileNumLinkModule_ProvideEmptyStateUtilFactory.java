/*
 * Supplies an AccidentalHandingUtil for the MobileNumLink screen through Dagger's Factory
 * interface. get() pulls the view from the stored provider and passes it to
 * MobileNumLinkModule.provideEmptyStateUtil, which rejects a null result. The factory keeps no
 * instance itself, so each get() call runs the module method again.
 */
package com.garlerix.simo.di.module;

import com.garlerix.simo.app.utils.AccidentalHandingUtil;
import com.garlerix.simo.mvp.contract.MobileNumLinkContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MobileNumLinkModule_ProvideEmptyStateUtilFactory implements Factory<AccidentalHandingUtil> {
  /**
   * Queried on every get(), never at construction, so the view may become available after this
   * factory is built.
   */
  private final Provider<MobileNumLinkContract.View> viewProvider;

  public MobileNumLinkModule_ProvideEmptyStateUtilFactory(
      Provider<MobileNumLinkContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public AccidentalHandingUtil get() {
    return provideInstance(viewProvider);
  }

  public static AccidentalHandingUtil provideInstance(
      Provider<MobileNumLinkContract.View> viewProvider) {
    return proxyProvideEmptyStateUtil(viewProvider.get());
  }

  public static MobileNumLinkModule_ProvideEmptyStateUtilFactory create(
      Provider<MobileNumLinkContract.View> viewProvider) {
    return new MobileNumLinkModule_ProvideEmptyStateUtilFactory(viewProvider);
  }

  public static AccidentalHandingUtil proxyProvideEmptyStateUtil(
      MobileNumLinkContract.View view) {
    // A null from the module method throws NullPointerException with this message, so it never
    // reaches the injection site.
    return Preconditions.checkNotNull(
        MobileNumLinkModule.provideEmptyStateUtil(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
