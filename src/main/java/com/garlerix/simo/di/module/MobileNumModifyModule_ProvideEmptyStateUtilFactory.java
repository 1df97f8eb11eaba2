/*
 * Supplies an AccidentalHandingUtil for the MobileNumModify screen through Dagger's Factory
 * interface. get() resolves the view from the stored provider and hands it to
 * MobileNumModifyModule.provideEmptyStateUtil, guarding the result against null. No instance is
 * cached here, so each get() creates a fresh util.
 */
package com.garlerix.simo.di.module;

import com.garlerix.simo.app.utils.AccidentalHandingUtil;
import com.garlerix.simo.mvp.contract.MobileNumModifyContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MobileNumModifyModule_ProvideEmptyStateUtilFactory implements Factory<AccidentalHandingUtil> {
  /**
   * Resolved lazily: the view is fetched only when get() or provideInstance runs.
   */
  private final Provider<MobileNumModifyContract.View> viewProvider;

  public MobileNumModifyModule_ProvideEmptyStateUtilFactory(
      Provider<MobileNumModifyContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public AccidentalHandingUtil get() {
    return provideInstance(viewProvider);
  }

  public static AccidentalHandingUtil provideInstance(
      Provider<MobileNumModifyContract.View> viewProvider) {
    return proxyProvideEmptyStateUtil(viewProvider.get());
  }

  public static MobileNumModifyModule_ProvideEmptyStateUtilFactory create(
      Provider<MobileNumModifyContract.View> viewProvider) {
    return new MobileNumModifyModule_ProvideEmptyStateUtilFactory(viewProvider);
  }

  public static AccidentalHandingUtil proxyProvideEmptyStateUtil(
      MobileNumModifyContract.View view) {
    // The module method always returns a new object, so this null check cannot fail for the code
    // shown.
    return Preconditions.checkNotNull(
        MobileNumModifyModule.provideEmptyStateUtil(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
