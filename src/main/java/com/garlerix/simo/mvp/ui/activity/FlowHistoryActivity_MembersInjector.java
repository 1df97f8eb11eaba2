/*
 * Sets the two injected members of FlowHistoryActivity from Dagger providers. The presenter goes
 * in through the base activity's injector, and the list adapter is set by direct field assignment.
 * Each injectMembers call asks both providers for a value.
 */
package com.garlerix.simo.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.garlerix.simo.mvp.presenter.FlowHistoryPresenter;
import com.garlerix.simo.mvp.ui.adapter.FlowHistoryAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FlowHistoryActivity_MembersInjector implements MembersInjector<FlowHistoryActivity> {
  private final Provider<FlowHistoryPresenter> mPresenterProvider;

  private final Provider<FlowHistoryAdapter> flowHistoryAdapterProvider;

  public FlowHistoryActivity_MembersInjector(
      Provider<FlowHistoryPresenter> mPresenterProvider,
      Provider<FlowHistoryAdapter> flowHistoryAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.flowHistoryAdapterProvider = flowHistoryAdapterProvider;
  }

  public static MembersInjector<FlowHistoryActivity> create(
      Provider<FlowHistoryPresenter> mPresenterProvider,
      Provider<FlowHistoryAdapter> flowHistoryAdapterProvider) {
    return new FlowHistoryActivity_MembersInjector(mPresenterProvider, flowHistoryAdapterProvider);
  }

  @Override
  public void injectMembers(FlowHistoryActivity instance) {
    // The presenter is set through BaseActivity_MembersInjector. Both fields must be filled before
    // the activity's initData uses them.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectFlowHistoryAdapter(instance, flowHistoryAdapterProvider.get());
  }

  public static void injectFlowHistoryAdapter(FlowHistoryActivity instance,
      FlowHistoryAdapter flowHistoryAdapter) {
    // Assigns the package-private field directly, which works only because this class is in the
    // activity's package.
    instance.flowHistoryAdapter = flowHistoryAdapter;
  }
}
