/*
 * Fills a FlowShopActivity's injected fields from two Dagger providers. injectMembers gives the
 * base activity its presenter, then stores the adapter in flowShopAdapter. Each call takes a value
 * from each provider with get(), so the providers' scoping decides whether activities share
 * instances.
 */
package com.garlerix.simo.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.garlerix.simo.mvp.presenter.FlowShopPresenter;
import com.garlerix.simo.mvp.ui.adapter.FlowShopAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FlowShopActivity_MembersInjector implements MembersInjector<FlowShopActivity> {
  private final Provider<FlowShopPresenter> mPresenterProvider;

  private final Provider<FlowShopAdapter> flowShopAdapterProvider;

  public FlowShopActivity_MembersInjector(Provider<FlowShopPresenter> mPresenterProvider,
      Provider<FlowShopAdapter> flowShopAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.flowShopAdapterProvider = flowShopAdapterProvider;
  }

  // Static factory that wraps the two providers in a new injector.
  public static MembersInjector<FlowShopActivity> create(
      Provider<FlowShopPresenter> mPresenterProvider,
      Provider<FlowShopAdapter> flowShopAdapterProvider) {
    return new FlowShopActivity_MembersInjector(mPresenterProvider, flowShopAdapterProvider);
  }

  @Override
  public void injectMembers(FlowShopActivity instance) {
    // The presenter goes through the base activity's injector because mPresenter is declared on
    // that class.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectFlowShopAdapter(instance, flowShopAdapterProvider.get());
  }

  // Writes the package-visible adapter field directly, so FlowShopActivity must keep
  // flowShopAdapter non-private.
  public static void injectFlowShopAdapter(FlowShopActivity instance,
      FlowShopAdapter flowShopAdapter) {
    instance.flowShopAdapter = flowShopAdapter;
  }
}
