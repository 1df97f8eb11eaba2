/*
 * Supplies AccidentalHandingUtil for the flow record screen: on each get() the current
 * FlowRecordContract.View is fetched and handed to FlowRecordModule.provideEmptyStateUtil, which
 * wraps it in a new util.
 */
package com.garlerix.simo.di.module;

import com.garlerix.simo.app.utils.AccidentalHandingUtil;
import com.garlerix.simo.mvp.contract.FlowRecordContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FlowRecordModule_ProvideEmptyStateUtilFactory implements Factory<AccidentalHandingUtil> {
  /**
   * The view is read anew on every get(); this factory caches neither the view nor the util.
   */
  private final Provider<FlowRecordContract.View> viewProvider;

  public FlowRecordModule_ProvideEmptyStateUtilFactory(Provider<FlowRecordContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public AccidentalHandingUtil get() {
    return provideInstance(viewProvider);
  }

  public static AccidentalHandingUtil provideInstance(Provider<FlowRecordContract.View> viewProvider) {
    return proxyProvideEmptyStateUtil(viewProvider.get());
  }

  public static FlowRecordModule_ProvideEmptyStateUtilFactory create(Provider<FlowRecordContract.View> viewProvider) {
    return new FlowRecordModule_ProvideEmptyStateUtilFactory(viewProvider);
  }

  public static AccidentalHandingUtil proxyProvideEmptyStateUtil(FlowRecordContract.View view) {
    // Throws NullPointerException with this message if the module method returns null.
    return Preconditions.checkNotNull(FlowRecordModule.provideEmptyStateUtil(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
