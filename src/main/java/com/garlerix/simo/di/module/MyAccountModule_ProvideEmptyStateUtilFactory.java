/*
 * Supplies an AccidentalHandingUtil for the MyAccount screen through Dagger's Factory interface.
 * get() reads the view from the provider and passes it to MyAccountModule.provideEmptyStateUtil
 * through a null check. The factory holds only the provider, so each call builds a new util.
 */
package com.garlerix.simo.di.module;

import com.garlerix.simo.app.utils.AccidentalHandingUtil;
import com.garlerix.simo.mvp.contract.MyAccountContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyAccountModule_ProvideEmptyStateUtilFactory implements Factory<AccidentalHandingUtil> {
  /**
   * Looked up on every get(); a view is never stored here.
   */
  private final Provider<MyAccountContract.View> viewProvider;

  public MyAccountModule_ProvideEmptyStateUtilFactory(Provider<MyAccountContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public AccidentalHandingUtil get() {
    return provideInstance(viewProvider);
  }

  public static AccidentalHandingUtil provideInstance(
      Provider<MyAccountContract.View> viewProvider) {
    return proxyProvideEmptyStateUtil(viewProvider.get());
  }

  public static MyAccountModule_ProvideEmptyStateUtilFactory create(
      Provider<MyAccountContract.View> viewProvider) {
    return new MyAccountModule_ProvideEmptyStateUtilFactory(viewProvider);
  }

  public static AccidentalHandingUtil proxyProvideEmptyStateUtil(
      MyAccountContract.View view) {
    // A null result throws NullPointerException rather than being injected.
    return Preconditions.checkNotNull(
        MyAccountModule.provideEmptyStateUtil(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
