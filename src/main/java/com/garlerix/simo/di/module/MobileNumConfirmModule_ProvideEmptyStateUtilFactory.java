/*
 * Supplies an AccidentalHandingUtil for the mobile-number confirmation screen. get pulls the
 * MobileNumConfirmContract.View from an injected provider and passes it through provideInstance
 * and proxyProvideEmptyStateUtil to MobileNumConfirmModule.provideEmptyStateUtil, where the util
 * is created around that view.
 */
package com.garlerix.simo.di.module;

import com.garlerix.simo.app.utils.AccidentalHandingUtil;
import com.garlerix.simo.mvp.contract.MobileNumConfirmContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MobileNumConfirmModule_ProvideEmptyStateUtilFactory implements Factory<AccidentalHandingUtil> {
  /**
   * The provider is kept instead of the view, so the view is looked up only when get runs.
   */
  private final Provider<MobileNumConfirmContract.View> viewProvider;

  public MobileNumConfirmModule_ProvideEmptyStateUtilFactory(
      Provider<MobileNumConfirmContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public AccidentalHandingUtil get() {
    // This class keeps no cache, so each get call returns a freshly constructed util.
    return provideInstance(viewProvider);
  }

  public static AccidentalHandingUtil provideInstance(
      Provider<MobileNumConfirmContract.View> viewProvider) {
    return proxyProvideEmptyStateUtil(viewProvider.get());
  }

  public static MobileNumConfirmModule_ProvideEmptyStateUtilFactory create(
      Provider<MobileNumConfirmContract.View> viewProvider) {
    // create makes a new factory every time, because the factory wraps the given view provider.
    return new MobileNumConfirmModule_ProvideEmptyStateUtilFactory(viewProvider);
  }

  public static AccidentalHandingUtil proxyProvideEmptyStateUtil(
      MobileNumConfirmContract.View view) {
    // If the module ever returned null, checkNotNull would throw a NullPointerException with this
    // message. The shown module uses new, so it returns an object.
    return Preconditions.checkNotNull(
        MobileNumConfirmModule.provideEmptyStateUtil(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
