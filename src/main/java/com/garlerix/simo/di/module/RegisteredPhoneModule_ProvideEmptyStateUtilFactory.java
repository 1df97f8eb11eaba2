/*
 * Supplies an AccidentalHandingUtil for the RegisteredPhone screen through Dagger's Factory
 * interface. get() resolves the view from the stored provider and hands it to
 * RegisteredPhoneModule.provideEmptyStateUtil, guarding against null. The factory caches nothing,
 * so repeated get() calls build separate utils.
 */
package com.garlerix.simo.di.module;

import com.garlerix.simo.app.utils.AccidentalHandingUtil;
import com.garlerix.simo.mvp.contract.RegisteredPhoneContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegisteredPhoneModule_ProvideEmptyStateUtilFactory implements Factory<AccidentalHandingUtil> {
  /**
   * Fetched on each get(); no view is stored in the factory.
   */
  private final Provider<RegisteredPhoneContract.View> viewProvider;

  public RegisteredPhoneModule_ProvideEmptyStateUtilFactory(
      Provider<RegisteredPhoneContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public AccidentalHandingUtil get() {
    return provideInstance(viewProvider);
  }

  public static AccidentalHandingUtil provideInstance(
      Provider<RegisteredPhoneContract.View> viewProvider) {
    return proxyProvideEmptyStateUtil(viewProvider.get());
  }

  public static RegisteredPhoneModule_ProvideEmptyStateUtilFactory create(
      Provider<RegisteredPhoneContract.View> viewProvider) {
    return new RegisteredPhoneModule_ProvideEmptyStateUtilFactory(viewProvider);
  }

  public static AccidentalHandingUtil proxyProvideEmptyStateUtil(
      RegisteredPhoneContract.View view) {
    // A null from the module method throws NullPointerException instead of being injected.
    return Preconditions.checkNotNull(
        RegisteredPhoneModule.provideEmptyStateUtil(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
