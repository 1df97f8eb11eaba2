/*
 * Dagger members injector for FlowPaymentFragment. It holds a presenter provider and, on each
 * injection, takes one presenter from it and stores it through the base fragment's injector.
 */
package com.garlerix.simo.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.garlerix.simo.mvp.presenter.FlowPaymentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class FlowPaymentFragment_MembersInjector implements MembersInjector<FlowPaymentFragment> {
  private final Provider<FlowPaymentPresenter> mPresenterProvider;

  public FlowPaymentFragment_MembersInjector(Provider<FlowPaymentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that wraps the provider in a new injector.
   */
  public static MembersInjector<FlowPaymentFragment> create(
          Provider<FlowPaymentPresenter> mPresenterProvider) {
    return new FlowPaymentFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FlowPaymentFragment instance) {
    // Calls the provider once for each injection, so what the fragment receives depends on the
    // provider's scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
