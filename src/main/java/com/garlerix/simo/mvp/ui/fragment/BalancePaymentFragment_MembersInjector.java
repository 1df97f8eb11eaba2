/*
 * Fills a BalancePaymentFragment's presenter field from a Dagger provider. create wraps the
 * provider, and injectMembers asks the provider for a presenter and passes it to the base
 * fragment's presenter injector.
 */
package com.garlerix.simo.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.garlerix.simo.mvp.presenter.BalancePaymentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BalancePaymentFragment_MembersInjector implements MembersInjector<BalancePaymentFragment> {
  private final Provider<BalancePaymentPresenter> mPresenterProvider;

  public BalancePaymentFragment_MembersInjector(Provider<BalancePaymentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BalancePaymentFragment> create(
      Provider<BalancePaymentPresenter> mPresenterProvider) {
    return new BalancePaymentFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BalancePaymentFragment instance) {
    // The provider is queried on every call, so repeated injections share an instance only if the
    // provider is scoped.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
