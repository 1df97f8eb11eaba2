/*
 * Fills a FlowRecordActivity's injected fields from two Dagger providers. injectMembers first
 * gives the base activity its presenter, then stores an adapter in the activity's
 * flowRecordAdapter field. Each call takes a value from each provider with get(), so the
 * providers' scoping decides whether activities share instances.
 */
package com.garlerix.simo.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.garlerix.simo.mvp.presenter.FlowRecordPresenter;
import com.garlerix.simo.mvp.ui.adapter.FlowRecordAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FlowRecordActivity_MembersInjector implements MembersInjector<FlowRecordActivity> {
  private final Provider<FlowRecordPresenter> mPresenterProvider;

  private final Provider<FlowRecordAdapter> flowRecordAdapterProvider;

  public FlowRecordActivity_MembersInjector(Provider<FlowRecordPresenter> mPresenterProvider,
      Provider<FlowRecordAdapter> flowRecordAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.flowRecordAdapterProvider = flowRecordAdapterProvider;
  }

  // Static factory that wraps the two providers in a new injector, the same as calling the
  // constructor.
  public static MembersInjector<FlowRecordActivity> create(
      Provider<FlowRecordPresenter> mPresenterProvider,
      Provider<FlowRecordAdapter> flowRecordAdapterProvider) {
    return new FlowRecordActivity_MembersInjector(mPresenterProvider, flowRecordAdapterProvider);
  }

  @Override
  public void injectMembers(FlowRecordActivity instance) {
    // The presenter is set through the base activity's injector because the mPresenter field
    // belongs to that class, not to FlowRecordActivity.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectFlowRecordAdapter(instance, flowRecordAdapterProvider.get());
  }

  // Static, so an adapter can be set without an injector instance. It writes the package-visible
  // field directly, so FlowRecordActivity must keep flowRecordAdapter non-private.
  public static void injectFlowRecordAdapter(FlowRecordActivity instance,
      FlowRecordAdapter flowRecordAdapter) {
    instance.flowRecordAdapter = flowRecordAdapter;
  }
}
