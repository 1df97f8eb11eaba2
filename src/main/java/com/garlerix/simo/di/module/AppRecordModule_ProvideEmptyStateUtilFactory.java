/*
 * Supplies AccidentalHandingUtil for Dagger by reading AppRecordContract.View from a Provider and
 * passing it to AppRecordModule.provideEmptyStateUtil. Each get() runs provideInstance, which
 * resolves the view and calls the null-checked proxy, so every call constructs a new util unless a
 * scoping wrapper caches it.
 */
package com.garlerix.simo.di.module;

import com.garlerix.simo.app.utils.AccidentalHandingUtil;
import com.garlerix.simo.mvp.contract.AppRecordContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppRecordModule_ProvideEmptyStateUtilFactory implements Factory<AccidentalHandingUtil> {
  /**
   * Typically backed by the view instance bound in the component.
   */
  private final Provider<AppRecordContract.View> viewProvider;

  public AppRecordModule_ProvideEmptyStateUtilFactory(Provider<AppRecordContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public AccidentalHandingUtil get() {
    return provideInstance(viewProvider);
  }

  public static AccidentalHandingUtil provideInstance(Provider<AppRecordContract.View> viewProvider) {
    // The view is fetched at call time, not when the factory is created.
    return proxyProvideEmptyStateUtil(viewProvider.get());
  }

  public static AppRecordModule_ProvideEmptyStateUtilFactory create(
      Provider<AppRecordContract.View> viewProvider) {
    return new AppRecordModule_ProvideEmptyStateUtilFactory(viewProvider);
  }

  public static AccidentalHandingUtil proxyProvideEmptyStateUtil(AppRecordContract.View view) {
    // A null from the module method becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        AppRecordModule.provideEmptyStateUtil(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
