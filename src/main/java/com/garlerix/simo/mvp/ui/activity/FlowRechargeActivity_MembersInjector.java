/*
 * Supplies FlowRechargeActivity's only injected member, its presenter, from a Dagger provider and
 * hands it to the base activity's injector.
 */
package com.garlerix.simo.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.garlerix.simo.mvp.presenter.FlowRechargePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FlowRechargeActivity_MembersInjector implements MembersInjector<FlowRechargeActivity> {
  private final Provider<FlowRechargePresenter> mPresenterProvider;

  public FlowRechargeActivity_MembersInjector(
      Provider<FlowRechargePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FlowRechargeActivity> create(
      Provider<FlowRechargePresenter> mPresenterProvider) {
    return new FlowRechargeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FlowRechargeActivity instance) {
    // The provider is asked again on every call; whether that gives a new presenter depends on how
    // the provider was built.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
