/*
 * Dagger members injector for FlowRechargeFragment. It keeps a presenter provider and, on each
 * injection, takes a presenter from it and sets it through the base fragment's injector.
 */
package com.garlerix.simo.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.garlerix.simo.mvp.presenter.FlowRechargePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class FlowRechargeFragment_MembersInjector implements MembersInjector<FlowRechargeFragment> {
  private final Provider<FlowRechargePresenter> mPresenterProvider;

  public FlowRechargeFragment_MembersInjector(Provider<FlowRechargePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that returns a new injector around the given provider.
   */
  public static MembersInjector<FlowRechargeFragment> create(
          Provider<FlowRechargePresenter> mPresenterProvider) {
    return new FlowRechargeFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FlowRechargeFragment instance) {
    // Asks the provider for a presenter on every call, so one fragment gets one presenter per
    // injection.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
